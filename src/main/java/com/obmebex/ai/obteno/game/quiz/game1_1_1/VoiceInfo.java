/*
 * Declares the single voice entry keyed "quiz_game1_1_1_q1_yangyang", which the world's
 * createVoiceAction plays through the tutor.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{

		new JadeVoiceInfo("quiz_game1_1_1_q1_yangyang", "p1[word]", "找到哪个字母的发音是_____?", "", "", new String[]{"", "", "adam", ""}),

		};
	}
}
