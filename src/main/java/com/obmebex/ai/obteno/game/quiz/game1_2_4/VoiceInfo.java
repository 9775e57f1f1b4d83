/*
 * Registers the tutor instruction, whose subtitle asks the player to tap the snowmen to hear them
 * and put the right letters in the circles joined to them.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		this.data = new JadeVoiceInfo[] { new JadeVoiceInfo("quiz_game1_2_4_q1_yangyang", "",
				"点一点雪人，听听他们在说什么，把正确的字母放在跟雪人连着的圆圈里。", "", "", new String[] { "", "", "adam", "" }), };
	}

}
