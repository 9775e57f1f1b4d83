/*
 * Defines the tutor's question, which asks how the shown word is read, under the key that
 * QuizGame3_1_2World plays in questionAudio.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo(
						"quiz_game3_1_2_q1_yangyang",
						"",
						"猜一猜，下面这个单词怎么读？",
						"", "", new String[]{"", "", "adam", ""}
				)
		};
	}

}
