/*
 * Defines the voice lines for this review game: the constructor fills the inherited data array
 * with JadeVoiceInfo entries, each pairing a key with spoken text, a category tag and a
 * five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game357;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The fifth argument is empty, hint, story or response, and only the hint line sets the second
     * argument. In the trailing array the first element is 0, 1 or empty, and the last element is
     * Z in every entry.
     */
    public VoiceInfo () {
        // Keys starting with z_game357_ hold numbered narration lines. Angle-bracket keys hold
        // short English phrases: level one to level five, the word zoo, and five praise words such
        // as bingo and good job.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_game357_0a_all", "", "Z, zoo, 动物园。/zzz/ zoo", "", "", new String[]{"0", "", "合音", "", "Z"}),
                new JadeVoiceInfo("z_game357_0b_yangyang", "", "zoo 的第一个字母是 Z", "", "", new String[]{"0", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game357_1_yangyang", "", "我们一起去给，zoo，里面的小动物们送好吃的吧！Let's go feed the animals at the zoo!", "", "", new String[]{"1", "", "adam", "", "Z"}),

                new JadeVoiceInfo("z_game357_2_yangyang", "", "糟糕，zoo 的门口堵车了！我们像这样，把堵住门口的车子移开，我们的车子就能开进，zoo，里面了！加速加速！", "", "", new String[]{"1", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game357_3_yangyang", "[name]p1", "____ 来把堵在，zoo，门口的车子都移开。Let's move the cars blocking the zoo gate.", "", "hint", new String[]{"", "", "adam", "", "Z"}),


                new JadeVoiceInfo("z_game357_4_yangyang", "", "time’s up！下次继续努力！", "", "story", new String[]{"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game357_5_yangyang", "", "congratulations！你通关了，好厉害呀！", "", "story", new String[]{"", "", "adam", "", "Z"}),


                new JadeVoiceInfo("<game1>", "", "level one",              "", "response", new String[]{"", "每关开始之前说", "合音", "", "Z"}),
                new JadeVoiceInfo("<game2>", "", "level two",              "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<game3>", "", "level three",            "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<game4>", "", "level four",             "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<game5>", "", "level five",             "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<zoo_en>", "", "zoo",             "", "response", new String[]{"", "", "合音", "", "Z"}),

                new JadeVoiceInfo("<right_bingo>", "", "bingo",                   "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_great>", "", "great",                   "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it",                   "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic",                   "", "response", new String[]{"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_good_job>", "", "good job",                   "", "response", new String[]{"", "", "合音", "", "Z"}),

        };

    }

}
