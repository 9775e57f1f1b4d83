/*
 * Quiz asset holder for this lesson; it only forwards the game to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.p.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PQuizAsset extends BaseLessonQuizAsset {

	public PQuizAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
