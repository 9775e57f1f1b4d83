/*
 * Defines the tutor's spoken question under the key that QuizGame3_1_1World plays in
 * questionAudio.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo(
						"quiz_game3_1_1_q1_yangyang",
						"p1[word]p2",
						"试一试把字母放进空格里拼出_____。点一点图片可以再听一遍哦。",
						"", "", new String[]{"", "", "adam", ""}
				)
		};
	}

}
