/*
 * Lists the voice lines of review game 267, each with a key, its spoken text, a category and a
 * five-element string array. An instance initializer fills the inherited data array, so every new
 * instance carries the whole list.
 */
package com.obmebex.ai.obteno.game.review.game267;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Keys that start with q_game267 are scripted lines. Keys in angle brackets are short
        // feedback words, and their wrong_ or right_ prefix marks the outcome. The first array
        // element is 0 for the two opening lines, 1 for the five lines that follow, and empty for
        // the rest. The category is hint, story or response, and it is empty on the first seven
        // lines. Only the hint line fills the second field, with a [name] marker, and its text
        // opens with a blank. Only <right_bingo> carries a note in the fourth array element,
        // saying it is spoken when a toy comes out. Every entry ends with Q.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("q_game267_0a_all", "", "Q, quarter, 两毛五硬币。/qqq/ quarter", "", "", new String[] { "0", "", "合音", "", "Q" }),
                new JadeVoiceInfo("q_game267_0b_yangyang", "", "quarter 的第一个字母是 Q", "", "", new String[] { "0", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game267_1_yangyang", "", "小z，我有好多硬币，coins，我们去玩扭蛋游戏吧。", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game267_2_z", "", "yay！Let’s play！", "", "", new String[] { "1", "", "joy", "", "Q" }),
                new JadeVoiceInfo("q_game267_3_yangyang", "", "这些写着数字25的，就是两毛五硬币，quarters。", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game267_4_yangyang", "", "要在这里放4个，quarters，就是一块钱，可以扭一次扭蛋。We need 4 quarters for one try.", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game267_5_z", "", "look！An toy egg！", "", "", new String[] { "1", "", "joy", "", "Q" }),
                new JadeVoiceInfo("q_game267_6_yangyang", "[name]p1", "____ 找到4个，quarters，放进去，扭一次扭蛋。can you find 4 quarters?", "", "hint", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game267_6a_yangyang", "", "时间到了 time's up!", "", "story", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game267_7_yangyang", "", "wow~~ so many toys!", "", "story", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("<quarter_en>", "", "quarter", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] { "", "", "合音", "扭出来东西说", "Q" }),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] { "", "", "合音", "", "Q" }),
        };
    }

}
