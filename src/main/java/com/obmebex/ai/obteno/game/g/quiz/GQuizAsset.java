/*
 * Lesson quiz asset for this game; construction hands the game unchanged to the base class.
 */
package com.obmebex.ai.obteno.game.g.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * GQuiz
 */
public class GQuizAsset extends BaseLessonQuizAsset {

	public GQuizAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
