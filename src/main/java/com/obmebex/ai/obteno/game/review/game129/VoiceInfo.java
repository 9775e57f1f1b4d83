/*
 * Declares the voice-line table for this review game: scripted lines that introduce the letter B
 * and Brazil, set up a block puzzle that builds Brazil's flag, then a barbecue-order game,
 * followed by short right and wrong responses. The constructor fills the inherited data array in
 * one array literal.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The four game2_right responses name chicken wing, sausage, pine apple and tomato, and the
     * four ids wrapped in angle brackets hold short wrong-answer replies.
     */
    public VoiceInfo() {
        // Each entry holds an id, a second string, the spoken text, an empty field, a category and
        // a five-string array. Only the lines numbered 5, 6 and 16 set the second string to
        // [name]p1, and their texts open with an underscore blank. Categories are game, hint,
        // story, response or empty. In the array, the first string is 0 for the B intro, 1 for the
        // flag scene, 2 for the barbecue lead-in and empty elsewhere; the third names a voice; the
        // fifth is B on every entry.
        data =  new JadeVoiceInfo[] {
                    new JadeVoiceInfo("b_game129_0a_all", "", "B, Brazil, 巴西。/BBB/ Brazil", "", "", new String[] {"0", "", "合音", "", "B"}),
                    new JadeVoiceInfo("b_game129_0b_yangyang", "", "Brazil 的第一个字母是 B", "", "", new String[] {"0", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_1_z", "", "阳阳，你知道，巴西，Brazil，的国旗是什么样子的吗？", "", "", new String[]{"1", "", "ivy", "", "B"}),
                    new JadeVoiceInfo("b_game129_2_yangyang", "", "嗯，I know，就是这样的。", "", "", new String[]{"1", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_3_z", "", "阳阳，我们来用积木，拼出一个，Brazil，国旗的样子吧。let's make a flag!", "", "", new String[]{"1", "", "ivy", "", "B"}),
                    new JadeVoiceInfo("b_game129_4_yangyang", "", "好。", "", "", new String[]{"1", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_5_yangyang", "[name]p1", "_____来点一点两块积木，让它们交换位子，拼出，Brazil，的国旗。tap the blocks to make the flag of Brazil.", "", "game", new String[]{"", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_6_yangyang", "[name]p1", "_____点一点两块积木，交换位子，拼出，Brazil，的国旗。tap the blocks to make the flag of Brazil.", "", "hint", new String[]{"", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_8_z", "", "yay！Brazil，国旗的样子拼好了。", "", "", new String[]{"2", "没读好，跟后面的声音也配不起来", "ivy", "", "B"}),
                    new JadeVoiceInfo("b_game129_9_z", "", "我听说，Brazil，的特色烤肉也很有名。", "", "", new String[]{"2", "", "ivy", "", "B"}),
                    new JadeVoiceInfo("b_game129_10_yangyang", "", "嗯，我们一起来玩一个做烤肉的小游戏吧。Let's play a game.", "", "", new String[]{"2", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_11_z", "", "great!", "", "", new String[]{"2", "", "ivy", "", "B"}),
                    new JadeVoiceInfo("b_game129_12_yangyang", "", "look，有顾客下单了，他要一串烤鸡翅。我们像这样，把生的鸡翅串到烤肉签子上，就可以开始烤了。", "", "", new String[]{"2", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_13_yangyang", "", "哇~烤好了，yummy！", "", "", new String[]{"2", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_14_yangyang", "", "最后把鸡翅放到盘子上就好了。", "", "", new String[]{"2", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_15_yangyang", "", "你会了吗？我们正式开始吧。Time to start!", "", "", new String[]{"2", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_16_yangyang", "[name]p1", "______ 根据顾客的点单，来做，Brazil，的特色烤肉吧。Let's make some barbecue together.", "", "hint", new String[]{"", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_17_yangyang", "", "时间到了，time's up! 来看看你做了多少 Brazil，的特色烤肉！", "", "story", new String[]{"", "", "leo", "", "B"}),
                    new JadeVoiceInfo("b_game129_game1_complete_all", "", "Brazil 巴西", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("b_game129_game2_right1_all", "", "chicken wing", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("b_game129_game2_right2_all", "", "sausage", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("b_game129_game2_right3_all", "", "pine apple", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("b_game129_game2_right4_all", "", "tomato", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "B"}),
                    new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "B"})
                };
    }
}
