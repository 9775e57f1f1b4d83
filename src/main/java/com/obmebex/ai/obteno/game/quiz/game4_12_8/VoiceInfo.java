/*
 * Defines the question voice line played by the world, whose prompt asks which picture is not the
 * blank word.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("quiz_game4_12_8_q1_yangyang", "p1[word]", "看一看，哪一张图片不是_____。", "", "", new String[]{"", "", "adam", ""}),

		};
	}
}
