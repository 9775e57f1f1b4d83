/*
 * Builds the voice-line table: construction fills the inherited data array with 19 JadeVoiceInfo
 * records. Each record holds a key, a second string, the spoken text, an empty field, a category
 * and a five-string array. The entries run as the numbered lines j_game194_1 to j_game194_8, then
 * six angle-bracketed response keys, then five wrong-answer lines.
 */
package com.obmebex.ai.obteno.game.review.game194;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // In each five-string array, the third slot holds joy, adam or 合音, the last slot is always
        // J, and the first slot is "1" only for keys 1, 2, 3 and 5. The category is empty for keys
        // 1 to 5, hint for key 6, story for keys 7 and 8, and response for every later entry.
        // j_game194_6 is the only entry with a non-empty second field, [name]p1, and its text
        // opens with a run of underscores.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_game194_1_z", "", "阳阳，我们在宝藏里看到的，jewelry，都好漂亮呀。They are so beautiful。", "", "", new String[]{"1", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game194_2_yangyang", "", "嗯，我有一个关于，jewelry，的游戏，我们一起来玩吧。", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game194_3_z","","yes!", "", "", new String[]{"1", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game194_4_yangyang", "", "看，jewelry，和小z，被激光隔开来了。我们要记住激光的缺口在哪里，然后像这样按方向键，帮助小z，绕过激光，拿到，jewelry。要小心哦，别碰到激光。", "", "", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game194_5_yangyang", "", "快来试试吧！Let's start!", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game194_6_yangyang", "[name]p1", "____ 记住激光的位置，按方向键，帮小z绕过去，拿到，jewelry。Press the buttons to help z get the jewelry.", "", "hint", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game194_7_yangyang", "", "fantastic，你通关了！", "", "story", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game194_8_yangyang", "", "game over 下次继续努力！", "", "story", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("<jewelry_en>", "", "jewelry", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game194_game1_wrong1_z", "", "啊！", "", "response", new String[]{"", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game194_game1_wrong2_z", "", "哎呀！", "", "response", new String[]{"", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game194_game1_wrong3_z", "", "oops！", "", "response", new String[]{"", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game194_game1_wrong4_z", "", "糟糕！", "", "response", new String[]{"", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game194_game1_wrong5_z", "", "哦！", "", "response", new String[]{"", "", "joy", "", "J"}),

        };

    }
}
