/*
 * Lists four MUSIC effects for question 6, one instrument each; that question's voice line asks
 * which sound is the piano.
 */
package com.obmebex.ai.obteno.game.p.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("p_quiz_question_6_piano", "MUSIC", "", ""),
			new JadeEffectInfo("p_quiz_question_6_drum", "MUSIC", "", ""),
			new JadeEffectInfo("p_quiz_question_6_guitar", "MUSIC", "", ""),
			new JadeEffectInfo("p_quiz_question_6_trumpet", "MUSIC", "", "")
		};
	}
}
