/*
 * Quiz asset holder for the K lesson, passing the game straight to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.k.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KQuizAsset extends BaseLessonQuizAsset {

	public KQuizAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
