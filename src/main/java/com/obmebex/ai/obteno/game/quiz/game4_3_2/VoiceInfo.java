package com.obmebex.ai.obteno.game.quiz.game4_3_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * p1[word] refers to the "word" voice id, which the asset registers for the picked target.
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("quiz_game4_3_2_q1_yangyang", "p1[word]",
				"猜一猜哪个单词是_____。", "", "", new String[]{"", "", "adam", ""}),
		};
	}
}
