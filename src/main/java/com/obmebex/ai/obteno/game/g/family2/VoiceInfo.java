/*
 * Holds the g.family2 voice lines, which the constructor assigns to the inherited data array as
 * JadeVoiceInfo entries. Each entry has a key, a pattern, a text, an empty field, a kind and a
 * four-slot array whose third slot is a speaker tag. Six intro lines have an empty kind and "1" in
 * the first slot, and one line of kind "game" carries a blank of underscores. Then come twelve
 * words of kind "response", each given twice: once under a g_family2_<word>_z key and once under
 * an angle-bracketed key with the tag 合音.
 */
package com.obmebex.ai.obteno.game.g.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each call builds a new array, so instances never share one through this assignment.
     */
    public VoiceInfo(){
        // For example, "butter beer" appears as g_family2_butter_beer_z and again as
        // <butter_beer_en>. The angle keys add an _en suffix to the word, except <g>. The first
        // slot is empty on every entry after the six intro lines, and the pattern field is empty
        // throughout.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_family2_1_yangyang", "", "来和爸爸妈妈一起玩一个团队合作的游戏吧。Let’s race！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family2_2_yangyang", "", "开车的过程中我们会碰到一些挡路的东西。The road is blocked！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family2_3_yangyang", "", "你会听到一个扫除障碍的口令，listen carefully！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family2_4_z", "", "口令是：Greece", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_5_yangyang", "", "听清楚了吗？我们要像这样，快速按，Greece，图案的按钮，就能清理掉障碍。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family2_6_yangyang", "", "Let’s begin！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family2_7_z", "", "口令是：_____", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_greece_z", "", "greece", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_grapes_z", "", "grapes", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_fox_z", "", "fox", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_eggplant_z", "", "eggplant", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_green_z", "", "green", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_g_z", "", "g", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_frog_z", "", "frog", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_egg_z", "", "egg", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_diamond_z", "", "diamond", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_duck_z", "", "duck", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_clock_z", "", "clock", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("g_family2_butter_beer_z", "", "butter beer", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<greece_en>", "", "greece", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<grapes_en>", "", "grapes", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<fox_en>", "", "fox", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<eggplant_en>", "", "eggplant", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<green_en>", "", "green", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<frog_en>", "", "frog", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<egg_en>", "", "egg", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<diamond_en>", "", "diamond", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<duck_en>", "", "duck", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<clock_en>", "", "clock", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<butter_beer_en>", "", "butter beer", "", "response", new String[]{"", "", "合音", ""})
        };
    }
}
