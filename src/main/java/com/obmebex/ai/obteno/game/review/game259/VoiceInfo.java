/*
 * Lists the voice lines for this game: the constructor fills the inherited data array with
 * JadeVoiceInfo entries, each giving a key, an optional tag, the spoken text, an empty field, a
 * category and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game259;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first ten keys start with p_game259_ and are numbered 0a, 0b and then 1 to 8. Every
        // later key is wrapped in angle brackets and uses the response category, while entry 6
        // uses hint and entries 7 and 8 use story. In each array the first element is 0 for the
        // two 0 entries, 1 for entries 1 to 5, and empty for all the rest, and the last element is
        // always p. Only entries 5 and 6 set the tag to [name]p1, and their text opens with a run
        // of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_game259_0a_all", "", "P, penguin, 企鹅。/ppp/ penguin", "", "", new String[]{"0", "", "合音", "", "p"}),
                new JadeVoiceInfo("p_game259_0b_yangyang", "", "penguin 的第一个字母是 P", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game259_1_yangyang", "", "小z，有只小企鹅，penguin，想跟我们一起来玩游戏。", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game259_2_z", "", "okay! Let's play.", "", "", new String[]{"1", "", "joy", "", "p"}),
                new JadeVoiceInfo("p_game259_3_yangyang", "", "我们来玩踩冰块的游戏。像这样，按方向按钮，帮，penguin，走过所有的冰块，最后到达带字母P的终点。", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game259_4_yangyang", "", "如果像这样，冰块消失，走不过去，这一关就挑战失败了。", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game259_5_yangyang", "[name]p1", "____ 我们来跟，penguin，一起玩吧。Let’s play！", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game259_6_yangyang", "[name]p1", "____按方向按钮，帮，penguin，走过所有的冰块，到达字母P的终点。Let's help the penguin.", "", "hint", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game259_7_yangyang", "", "congratulations！你通关了，胜利！", "", "story", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game259_8_yangyang", "", "game over！好可惜，下次继续努力！", "", "story", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("<penguin_en>", "", "penguin", "", "response", new String[]{"", "每走一步都说，但是要说完整以后再放下一个", "合音", "", "p"}),
                new JadeVoiceInfo("<game1>", "", "level one", "", "response", new String[]{"", "每关开始之前说", "合音", "", "p"}),
                new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "", "合音", "", "p"}),
        };
    }
}
