/*
 * Defines the single tutor prompt that the world plays for all three rounds.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_game1_3_3_q1_yangyang", "", "看一看卡片上的字母，找到跟它对应的大写或小写字母。", "", "", new String[] {"", "", "adam", ""}),
		};
	}
}
