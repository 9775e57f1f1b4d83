/*
 * Lesson quiz asset type that only hands the given game to its base class.
 */
package com.obmebex.ai.obteno.game.e.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EQuizAsset extends BaseLessonQuizAsset {

	public EQuizAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
