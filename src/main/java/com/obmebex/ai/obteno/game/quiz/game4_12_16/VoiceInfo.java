/*
 * Declares the single question voice entry, whose key the world passes to playTalkSound, together
 * with its spoken text.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		data = new JadeVoiceInfo[] {

				// 问题语音
				new JadeVoiceInfo("quiz_game4_12_16_q1_yangyang", "", "看一看，哪只小猴子感觉很 itchy。", "", "", new String[]{"", "", "adam", ""}),

		};
	}

}
