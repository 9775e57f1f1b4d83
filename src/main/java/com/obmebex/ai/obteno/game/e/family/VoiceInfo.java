/*
 * Builds the voice table for the e family game. A single constructor fills the inherited data
 * array with JadeVoiceInfo entries, and each entry pairs a name with the text in its third
 * argument. The entries fall into three groups in array order: six narration lines whose names
 * start with e_family_, then seven word entries tagged game, then twenty-one response entries
 * (thirteen right_ and eight wrong_).
 */
package com.obmebex.ai.obteno.game.e.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo only to own the table; the entries themselves are plain JadeVoiceInfo
 * objects built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * A new array is built on each construction, so every instance holds its own table.
     */
    public VoiceInfo() {
        // The narration names e_family_1 to e_family_6 come first. Only e_family_3 ends in all and
        // carries just the word ant; the other five end in yangyang. Among the word and response
        // entries, only the first of each group has a label in the second slot of its string array
        // (提示单词, right response, wrong response), and the rest leave that slot empty. The
        // narration asks the player to swipe the ball into the goal marked ant before the ring
        // around it counts down, and to be the first to score 10.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_family_1_yangyang", "", "我们跟爸爸妈妈一起玩个踢球的对战游戏吧。Let's play football", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_family_2_yangyang", "", "等一下你会听到一个提示。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_family_3_all", "", "ant", "", "", new String[]{"1", "", "合音", ""}),
                new JadeVoiceInfo("e_family_4_yangyang", "", "你听到了吗？这次的提示是，ant。我们像这样，滑动，ball，把它射进带，ant，图案的球门，就可以得分了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_family_5_yangyang", "", "ball，的外面一圈代表了时间，它在帮我们倒数，要在它全部走完之前射门哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_family_6_yangyang", "", "我们来跟爸爸妈妈比一比，看看谁能最先射进10个，balls。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("<egg_en>", "", "egg", "", "game", new String[]{"", "提示单词", "合音", ""}),
                new JadeVoiceInfo("<eggplant_en>", "", "eggplant", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<elephant_en>", "", "elephant", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<elevator_en>", "", "elevator", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<elf_en>", "", "elf", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<energy_en>", "", "energy", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<e>", "", "e", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "right response", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_got_it>", "", "got it", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "wrong response", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
