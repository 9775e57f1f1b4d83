/*
 * Declares the tutor's two prompts for this quiz: "remember the card positions" and "now put them
 * back in order", both without a word slot.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_game5_1_2_q1_1_yangyang", "", "记住卡片的位置。", "", "", new String[] { "", "", "adam",
						"" }),
				new JadeVoiceInfo("quiz_game5_1_2_q1_2_yangyang", "", "现在把它们按顺序放回去。", "", "", new String[] { "", "", "adam",
						"" }),

		};
	}
}
