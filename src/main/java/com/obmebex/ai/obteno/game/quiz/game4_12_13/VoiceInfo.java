/*
 * Declares this quiz's voice table: two prompt entries, and one English and one Chinese clip for
 * each number from 1 to 9. The q1 prompt script carries "[word]" and "[number]" slots, which
 * QuizGame4_12_13Asset fills with its "word" and "number" voice entries. The number keys follow
 * the "<n>_en" and "<n>_zh" pattern that the asset builds from the picked number word, so
 * supporting a new number needs both entries here.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The q2 prompt's script is just the bracketed q1 key, so both question types share one
        // prompt. They differ only in which number clip the asset supplies for "[number]".
        data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("quiz_game4_12_13_q1_yangyang", "p1[word]p2[number]", "数一数，哪个盒子里的_____数量是_____。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game4_12_13_q2_yangyang", "[quiz_game4_12_13_q1_yangyang]", "数一数，哪个盒子里的_____数量是_____。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("1_en", "/audio/voice/number/1_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("1_zh", "/audio/voice/number/1_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("2_en", "/audio/voice/number/2_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("2_zh", "/audio/voice/number/2_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("3_en", "/audio/voice/number/3_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("3_zh", "/audio/voice/number/3_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("4_en", "/audio/voice/number/4_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("4_zh", "/audio/voice/number/4_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("5_en", "/audio/voice/number/5_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("5_zh", "/audio/voice/number/5_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("6_en", "/audio/voice/number/6_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("6_zh", "/audio/voice/number/6_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("7_en", "/audio/voice/number/7_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("7_zh", "/audio/voice/number/7_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("8_en", "/audio/voice/number/8_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("8_zh", "/audio/voice/number/8_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("9_en", "/audio/voice/number/9_en2_1.mp3", "", "", "", new String[]{"", "", "", ""}),
			new JadeVoiceInfo("9_zh", "/audio/voice/number/9_zh_1.mp3", "", "", "", new String[]{"", "", "", ""}),


		};
    }
}
