/*
 * Registers the tutor instruction played by the world, with a subtitle that asks the player to tap
 * the bases to hear sounds and put them under the right letters.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		this.data = new JadeVoiceInfo[] { new JadeVoiceInfo("quiz_game1_2_3_q1_yangyang", "",
				"点一点底座来听声音，把它们放到正确的字母下面。", "", "", new String[] { "", "", "adam", "" }), };
	}

}
