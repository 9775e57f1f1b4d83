/*
 * Lists the scene's voice lines in an instance initializer that fills the inherited data array,
 * each keyed by its first field with its spoken text in the third. FScene18World plays entries by
 * key: the frog intro, the two yangyang guide lines, the wrong lines and one right-answer line per
 * answer branch. The puzzle lines state the goal: the two leaf numbers of each flower must add up
 * to 5.
 */
package com.obmebex.ai.obteno.game.f.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The right-answer keys follow the tags in createAnswerAction: tag 1 plays right3 (3+2=5), tag 2
 * plays right2 (2+3=5) and any other tag right1 (1+4=5). The three wrong lines differ only by the
 * digit where createWrongAction's key has "$". The bracketed entries hold the numbers one to five
 * in Chinese and in English.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // 语音信息
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene18_0_z", "", "哇！三朵好大的花呀。", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("f_scene18_1_frog", "", "这其实是一道谜题，it's actually a puzzle. 你们看，花的一片叶子上有数字，要用架子上的数字，放到另一片叶子上，让花的两片叶子上的数字相加等于5，就能打开机关了。", "", "game", new String[]{"", "", "Nora", ""}),

                new JadeVoiceInfo("f_scene18_2a_yangyang", "p1[name]p2", "好的，_____ 我们来试试吧, let's try it!", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("f_scene18_3_yangyang", "[name]p1", "______把架子上的数字，放到花的叶子上，让每朵花的两片叶子上数字相加等于5。Use the numbers on the shelf to give each flower two leaves that make up to five!", "", "hint", new String[]{"", "", "owen", ""}),

                new JadeVoiceInfo("f_scene18_4_frog", "", "真厉害 ，谜题解开了！", "", "", new String[]{"2", "", "Nora", ""}),
                new JadeVoiceInfo("f_scene18_5_z", "", "cool！我们又得到一块碎片！", "", "", new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo("f_scene18_6_frog", "", "fantastic！", "", "", new String[]{"2", "", "Nora", ""}),
                new JadeVoiceInfo("f_scene18_8_yangyang", "", "let's go！", "", "", new String[]{"2", "", "owen", ""}),
                new JadeVoiceInfo("f_scene18_game1_right1_frog", "", "做对了，1+4=5", "", "responses", new String[]{"", "每道题做对以后报语音", "Nora", ""}),
                new JadeVoiceInfo("f_scene18_game1_right2_yangyang", "", "没错，2+3=5", "", "responses", new String[]{"", "每道题做对以后报语音", "owen", ""}),
                new JadeVoiceInfo("f_scene18_game1_right3_z", "", "答对了，3+2=5", "", "responses", new String[]{"", "每道题做对以后报语音", "lily", ""}),

                new JadeVoiceInfo("f_scene18_game1_wrong1_yangyang", "", "no no 这个数字不对，think again", "", "responses", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("f_scene18_game1_wrong2_yangyang", "", "nope，数字不对了，try again", "", "responses", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("f_scene18_game1_wrong3_yangyang", "", "不对哦，这个数字不能加起来等于5，think harder", "", "responses", new String[]{"", "", "owen", ""}),

                new JadeVoiceInfo("<1_zh>", "", "一", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_zh>", "", "二", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_zh>", "", "三", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_zh>", "", "四", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<5_zh>", "", "五", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<1_en2>", "", "one", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<5_en2>", "", "five", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
