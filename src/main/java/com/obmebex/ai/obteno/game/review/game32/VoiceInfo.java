/*
 * Lists the voice lines for game32, a tidy-up game in two rounds: first sorting toys onto shelves,
 * then handing over the football. Each entry holds a key, an optional [name]p1 marker, the spoken
 * text, a category (none, game, hint or response) and a five-item array. In that array the middle
 * item is adam or 合音 and the last item is B. Every entry with [name]p1 has text that opens with a
 * blank.
 */
package com.obmebex.ai.obteno.game.review.game32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo(){
        // Runs the parent constructor before data is set, so the array below replaces any value it
        // left there.
        super();
        // Keys containing game1 hold the sorting round's item names and wrong-answer lines, and
        // keys containing game2 belong to the football round. The first array item is 1 for the
        // opening line, 2 once sorting is done, 3 once the football is found, and empty everywhere
        // else. The key suffix does not fix the speaker item: game1_wrong1_yangyang uses 合音, while
        // game2_football_all uses adam.
        data = new JadeVoiceInfo[]{
                // 开始音效
                new JadeVoiceInfo("b_game32_1_yangyang", "", "哎呀，房间里有点乱，我们一起来整理一下吧。Let's tidy up！", "", "", new String[]{"1", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game32_2_yangyang", "[name]p1", "____来试试把东西按照类型，放回架子上。let's put everything back onto the shelves.", "", "game", new String[]{"", "", "adam", "", "B"}),
                // 提示音效
                new JadeVoiceInfo("b_game32_3_yangyang", "[name]p1", "____把东西分类放回架子上。put the joys back onto the shelves", "", "hint", new String[]{"", "", "adam", "", "B"}),
                // 正确音效
                new JadeVoiceInfo("b_game32_4_yangyang", "", "yay！都整理好了。It's all set!", "", "", new String[]{"2", "", "adam", "", "B"}),
                // 开始音效
                new JadeVoiceInfo("b_game32_5_yangyang", "[name]p1", "____ 现在把足球，football，拿给我。Can you hand me the football?", "", "game", new String[]{"", "", "adam", "", "B"}),
                // 提示音效
                new JadeVoiceInfo("b_game32_6_yangyang", "[name]p1", "_____在架子上找到足球，football。Find the football on the shelves.", "", "hint", new String[]{"", "", "adam", "", "B"}),
                // 正确音效
                new JadeVoiceInfo("b_game32_7_yangyang", "", "super！我们一起去踢球吧！Let’s go play！", "", "", new String[]{"3", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_ball1_all", "", "ball 球", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_ball2_all", "", "ball 球", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_block1_all", "", "block 积木", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_block2_all", "", "block 积木", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_car1_all", "", "car 小汽车", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_car2_all", "", "car 小汽车", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_letterblock1_all", "", "letter block 字母积木", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_letterblock2_all", "", "letter block 字母积木", "", "response", new String[]{"", "", "合音", "", "B"}),
                // 配音
                new JadeVoiceInfo("b_game32_game1_wrong1_yangyang", "", "nope，这个东西不能放在这里，try somewhere else", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_wrong2_yangyang", "", "no no，这个格子不对，look carefully", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game32_game1_wrong3_yangyang", "", "不对哦，要把东西放进跟它是同一类的地方，try harder", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game32_game2_football_all", "", "football 足球", "", "response", new String[]{"", "", "adam", "", "B"}),
                // 配音
                new JadeVoiceInfo("b_game32_game2_wrong1_yangyang", "", "nope，这不是足球，football，try again", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game32_game2_wrong2_yangyang", "", "no no，要拿足球，football，look carefully", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game32_game2_wrong3_yangyang", "", "不对哦，再仔细看看，try another one", "", "response", new String[]{"", "", "adam", "", "B"}),
        };
    }
}
