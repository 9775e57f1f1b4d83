/*
 * Lists four MUSIC effects with empty paths for the instrument choices in question 2; the notes
 * name them as bagpipe, flute, guitar and guzheng.
 */
package com.obmebex.ai.obteno.game.e.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[]{
				new JadeEffectInfo("e_quiz_question_2_instrument1", "MUSIC", "", "风笛"),
				new JadeEffectInfo("e_quiz_question_2_instrument2", "MUSIC", "", "长笛"),
				new JadeEffectInfo("e_quiz_question_2_instrument3", "MUSIC", "", "吉他"),
				new JadeEffectInfo("e_quiz_question_2_instrument4", "MUSIC", "", "古筝"),
		};
	}

}
