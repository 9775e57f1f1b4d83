/*
 * Declares the voice table: three question prompts, one for each question type q1 to q3, whose
 * audio field embeds [word], and number clips from 1_en to 9_en. The asset's v_choice_N entries
 * reference these through [n_en], and choices are drawn from a 1-to-9 range, so each value has a
 * clip.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The q2 and q3 subtitles add the words for capital and small letter, matching the asset's
        // upper-case q2 branch and its lower-case default.
        data = new JadeVoiceInfo[]{
                // 问题音频
                new JadeVoiceInfo("quiz_game1_7_2_q1_yangyang", "p1[word]", "数一数，一共有几个字母_____。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_7_2_q2_yangyang", "p1[word]", "数一数，一共有几个字母大_____。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_7_2_q3_yangyang", "p1[word]", "数一数，一共有几个字母小_____。", "", "", new String[]{"", "", "adam", ""}),
                // 数字音频
                new JadeVoiceInfo("1_en", "/audio/voice/number/1_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("2_en", "/audio/voice/number/2_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("3_en", "/audio/voice/number/3_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("4_en", "/audio/voice/number/4_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("5_en", "/audio/voice/number/5_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("6_en", "/audio/voice/number/6_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("7_en", "/audio/voice/number/7_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("8_en", "/audio/voice/number/8_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("9_en", "/audio/voice/number/9_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
        };
    }
}
