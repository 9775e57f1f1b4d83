/*
 * Registers four MUSIC effects with empty paths and notes, named camera, car, nail and stone for
 * question 5, which VoiceInfo's prompt frames as finding the nail sound.
 */
package com.obmebex.ai.obteno.game.n.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// @formatter:off
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("n_quiz_question_5_camera", "MUSIC", "", ""),
				new JadeEffectInfo("n_quiz_question_5_car", "MUSIC", "", ""),
				new JadeEffectInfo("n_quiz_question_5_nail", "MUSIC", "", ""),
				new JadeEffectInfo("n_quiz_question_5_stone", "MUSIC", "", ""),
		};
		// @formatter:on
	}

}
