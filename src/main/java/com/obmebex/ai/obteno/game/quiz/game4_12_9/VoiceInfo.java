/*
 * Defines the question voice line played by the world, whose prompt asks which picture is the
 * blank word.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("quiz_game4_12_9_q1_yangyang", "p1[word]", "来看看哪张图片是_____。", "", "", new String[]{"", "", "adam", ""}),

		};
	}
}
