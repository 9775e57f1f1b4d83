/*
 * Registers the game's voice lines. The constructor fills the inherited data array with
 * JadeVoiceInfo entries, each giving a key, the spoken text, a tag in the fifth slot and a
 * four-slot string array whose third slot holds adam, joy or 合音. Entries fall into four groups in
 * array order: guide lines introducing the cake game, cheer and miss responses, single keyword
 * words, and one gap entry.
 */
package com.obmebex.ai.obteno.game.r.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频信息类
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The seven guide entries explain the round in order: make cakes, listen for a password (apple
     * in the example), put that password's cookies on the cake to score, note that some cakes need
     * two cookies, and race the parents to 10 points. Guide entries 1 to 6 carry "1" in the first
     * array slot and an empty fifth-slot tag. Entry 7 is the only one tagged "game", leaves its
     * first slot empty and ends its text with a blank where the password would be. Keys ending in
     * _yangyang use adam, and keys ending in _z use joy.
     */
    public VoiceInfo () {
        // After the guide lines come seventeen angle-bracketed response keys, eleven <right_…> and
        // six <wrong_…>, each tagged "response" and voiced by 合音. Next are fifteen r_family2_…_z
        // keyword entries, also tagged "response", each speaking a single word with joy and
        // leaving the first array slot empty. The array ends with gap_0.2, whose text, tag and
        // array slots are all empty.
        data = new JadeVoiceInfo[]{
                // 引导语音
                new JadeVoiceInfo("r_family2_1_yangyang","", "我们来做蛋糕吧。Let's make cakes！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family2_2_yangyang","", "你马上会听到一个口令，Listen carefully！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family2_3_z","", "口令是，apple", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_4_yangyang","", "听清楚了吗？我们像这样，把，apple，的饼干放到蛋糕上，就得分了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family2_5_yangyang","", "有的蛋糕上需要放两块饼干哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family2_6_yangyang","", "我们来和爸爸妈妈比一比，看看谁能最先得到10分。 Let's begin!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family2_7_z","", "口令是，_____", "", "game", new String[]{"", "", "joy", ""}),

                // 音效类型
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_woohoo>", "", "woohoo", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

                // 实体关键词
                new JadeVoiceInfo("r_family2_russia_z","", "russia","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_r_z","", "r","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_rose_z","", "rose","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_railway_z","", "railway","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_rope_z","", "rope","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_quail_z","", "quail","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_quiver_z","", "quiver","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_popcorn_z","", "popcorn","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_pizza_z","", "pizza","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_octopus_z","", "octopus","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_otter_z","", "otter","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_nut_z","", "nut","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_necklace_z","", "necklace","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_mushroom_z","", "mushroom","", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_family2_monkey_z","", "monkey","", "response", new String[]{"", "", "joy", ""}),

                //间隔
                new JadeVoiceInfo("gap_0.2", "", "", "", "", new String[]{"", "", "", ""})
        };
    }
}
