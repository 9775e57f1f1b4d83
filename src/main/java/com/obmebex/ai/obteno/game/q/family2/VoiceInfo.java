/*
 * Registers the family2 game's voice lines by filling the inherited data array with JadeVoiceInfo
 * entries in the constructor. Each entry pairs a key with its spoken text, a tag in the fifth
 * argument, and a four-slot array whose third slot holds a voice label. Nine numbered prompts come
 * first. The card words follow under bracketed keys, then six wrong-answer reactions, and then the
 * same card words again under q_family2_*_z keys.
 */
package com.obmebex.ai.obteno.game.q.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 可在此类中手动添加语音信息 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Prompts 1 to 8 have an empty tag and "1" in the first array slot. Prompt 9 instead
        // carries the tag "game", an empty first slot and a blank in its text. The twelve card
        // words (q, quail, quebec, queen, penguin, pizza, otter, omelet, nut, mushroom, mirror,
        // lion) each appear twice with the tag "response". The first time is under "<word_en>"
        // keys with the "合音" label, though the first of these is just "<q>" without the suffix.
        // The second time is under q_family2_word_z keys with the same label as prompts 4 and 9.
        // The wrong-answer reactions use "<wrong_...>" keys, also tagged "response" with the "合音"
        // label.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a game!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_family2_2_yangyang", "", "look，这是两张卡片，要记住它们的图案和位置。Remember the pictures.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_family2_3_yangyang", "", "等一下你会听到一个口令。Listen carefully.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_family2_4_z", "", "口令是，fox", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_5_yangyang", "", "听清楚了吗？要在进度条走完之前，", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_family2_6_yangyang", "", "把，fox，的卡片翻开。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_family2_7_yangyang", "", "如果翻错了，就不能得分。之后卡片会越来越多的，加油吧！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_family2_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁的记忆力更好。Let’s begin!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_family2_9_z", "", "口令是，_____", "", "game", new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<quail_en>", "", "quail", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<quebec_en>", "", "quebec", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<queen_en>", "", "queen", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<penguin_en>", "", "penguin", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<pizza_en>", "", "pizza", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<otter_en>", "", "otter", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<omelet_en>", "", "omelet", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<nut_en>", "", "nut", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mushroom_en>", "", "mushroom", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mirror_en>", "", "mirror", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<lion_en>", "", "lion", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("q_family2_q_z", "", "q", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_quail_z", "", "quail", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_quebec_z", "", "quebec", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_queen_z", "", "queen", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_penguin_z", "", "penguin", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_pizza_z", "", "pizza", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_otter_z", "", "otter", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_omelet_z", "", "omelet", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_nut_z", "", "nut", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_mushroom_z", "", "mushroom", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_mirror_z", "", "mirror", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_family2_lion_z", "", "lion", "", "response", new String[]{"", "", "joy", ""}),

        };
    }
}
