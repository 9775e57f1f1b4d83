/*
 * Gives the tutor prompt for q1 and q2. q1's script p1[word]p2 refers to the word voice, and q2's
 * script names q1's key with the same text.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("quiz_game2_2_3_q1_yangyang", "p1[word]p2", "来找到_____的第一个字母。点点图片可以再听一遍哦。", "", "", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game2_2_3_q2_yangyang", "[quiz_game2_2_3_q1_yangyang]", "来找到_____的第一个字母。点点图片可以再听一遍哦。", "", "", new String[] {"", "", "adam", ""}),
		};
	}
}
