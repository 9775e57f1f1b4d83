/*
 * Declares the two tutor prompts, each with a [word] placeholder filled by the asset's word voice.
 * It also declares four English number clips keyed 1_en to 4_en, which the asset's v_choice
 * entries reference as placeholders such as [2_en].
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏1_1_3 音频声明
 */
public class VoiceInfo extends JadeVoiceInfo {

	{

		// The q1 prompt uses only p1 before the [word] placeholder, while q2 adds p2 after it for
		// the rest of its longer question about the letter's sound.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("quiz_game1_1_3_q1_yangyang", "p1[word]", "点一点小怪物来听声音，数数看有几个在说_____?", "", "", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("quiz_game1_1_3_q2_yangyang", "p1[word]p2", "点一点小怪物来听声音，数数看有几个在说字母_____的发音?", "", "", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("1_en", "/audio/voice/number/1_en2_1.mp3", "", "", "", new String[] { "", "", "", "" }),

				new JadeVoiceInfo("2_en", "/audio/voice/number/2_en2_1.mp3", "", "", "", new String[] { "", "", "", "" }),

				new JadeVoiceInfo("3_en", "/audio/voice/number/3_en2_1.mp3", "", "", "", new String[] { "", "", "", "" }),

				new JadeVoiceInfo("4_en", "/audio/voice/number/4_en2_1.mp3", "", "", "", new String[] { "", "", "", "" }),

		};
	}
}
