/*
 * Fills the inherited data array with the voice table for a memory game played against parents.
 * Each JadeVoiceInfo pairs a key with the spoken text, an empty second and fourth string, a
 * grouping string and a four-slot array whose third slot holds a voice name. Eight numbered lines
 * explain the rules, one line announces each round's command word, and the rest are single words
 * and short wrong-answer remarks.
 */
package com.obmebex.ai.obteno.game.j.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Declares no fields or methods of its own; the constructor's assignment to the inherited data
 * field is all it does.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The response entries hold the same twelve words twice, japan through fox: once under
     * angle-bracket keys such as <fox_en> voiced by 合音, and once under j_family2_<word>_z keys
     * voiced by ivy. Adding a word to one set without the other leaves the two sets unmatched. Six
     * more angle-bracket keys beginning with wrong_ hold short replies such as sorry, oops and
     * wrong choice.
     */
    public VoiceInfo() {
        // The eight intro lines have an empty grouping and '1' in the first slot. They tell the
        // player to remember two cards and their places, listen for a command such as fox, and
        // flip that card before the progress bar runs out; a wrong flip scores nothing, and the
        // number of cards grows. The j_family2_9_z prompt is grouped 'game' and has an empty first
        // slot, and its text ends in a blank where j_family2_4_z says fox.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a game!", "", "", new String[] {"1", "", "leo", ""}),
                new JadeVoiceInfo("j_family2_2_yangyang", "", "look，这是两张卡片，要记住它们的图案和位置。Remember the pictures.", "", "", new String[] {"1", "", "leo", ""}),
                new JadeVoiceInfo("j_family2_3_yangyang", "", "等一下你会听到一个口令。Listen carefully.", "", "", new String[] {"1", "", "leo", ""}),
                new JadeVoiceInfo("j_family2_4_z", "", "口令是，fox", "", "", new String[] {"1", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_5_yangyang", "", "听清楚了吗？要在进度条走完之前，", "", "", new String[] {"1", "", "leo", ""}),
                new JadeVoiceInfo("j_family2_6_yangyang", "", "把，fox，的卡片翻开。", "", "", new String[] {"1", "", "leo", ""}),
                new JadeVoiceInfo("j_family2_7_yangyang", "", "如果翻错了，就不能得分。之后卡片会越来越多的，加油吧！", "", "", new String[] {"1", "", "leo", ""}),
                new JadeVoiceInfo("j_family2_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁的记忆力更好。Let’s begin!", "", "", new String[] {"1", "", "leo", ""}),

                new JadeVoiceInfo("j_family2_9_z", "", "口令是，_____", "", "game", new String[] {"", "", "ivy", ""}),

                new JadeVoiceInfo("<japan_en>", "", "japan", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<jump_en>", "", "jump", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<iguana_en>", "", "iguana", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<igloo_en>", "", "igloo", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<jam_en>", "", "jam", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<j>", "", "j", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<hedgehog_en>", "", "hedgehog", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<horse_en>", "", "horse", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<garden_en>", "", "garden", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<goat_en>", "", "goat", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<ferry_en>", "", "ferry", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<fox_en>", "", "fox", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", ""}),

                new JadeVoiceInfo("j_family2_japan_z", "", "japan", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_jump_z", "", "jump", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_iguana_z", "", "iguana", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_igloo_z", "", "igloo", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_jam_z", "", "jam", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_j_z", "", "j", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_hedgehog_z", "", "hedgehog", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_horse_z", "", "horse", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_garden_z", "", "garden", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_goat_z", "", "goat", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_ferry_z", "", "ferry", "", "response", new String[] {"", "", "ivy", ""}),
                new JadeVoiceInfo("j_family2_fox_z", "", "fox", "", "response", new String[] {"", "", "ivy", ""}),
        };
    }
}
