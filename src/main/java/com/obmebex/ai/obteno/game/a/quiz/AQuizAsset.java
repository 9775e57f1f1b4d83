/*
 * Adds nothing to BaseLessonQuizAsset; its constructor hands the given game straight to it.
 */
package com.obmebex.ai.obteno.game.a.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AQuizAsset extends BaseLessonQuizAsset {

	public AQuizAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
