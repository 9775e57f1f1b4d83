/*
 * Lists the four tutor prompts, two per set, q1 and q2. Suffix _1 asks the player to memorise,
 * either "remember where the _____ card is" or, for q2_1 with no pattern, "remember the card
 * positions". Suffix _2 asks "find the _____ card".
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("quiz_game5_1_1_q1_1_yangyang", "p1[word]p2", "记住_____的卡片在哪里。", "", "", new String[] {
						"", "", "adam", "" }),
				new JadeVoiceInfo("quiz_game5_1_1_q1_2_yangyang", "p1[word]p2", "来把_____的卡片找出来。", "", "", new String[] {
						"", "", "adam", "" }),
				new JadeVoiceInfo("quiz_game5_1_1_q2_1_yangyang", "", "记住卡片的位置。", "", "", new String[] { "", "", "adam",
						"" }),
				new JadeVoiceInfo("quiz_game5_1_1_q2_2_yangyang", "p1[word]p2", "来把_____的卡片找出来。", "", "", new String[] {
						"", "", "adam", "" }),

		};
	}
}
