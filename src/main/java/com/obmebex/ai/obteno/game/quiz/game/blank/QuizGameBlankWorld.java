/*
 * Exits the blank quiz game as soon as its world starts, right after the base start logic runs.
 */
package com.obmebex.ai.obteno.game.quiz.game.blank;

import com.obmebex.ai.obteno.game.base.BaseWorld;

public class QuizGameBlankWorld extends BaseWorld<QuizGameBlankGame, QuizGameBlankAsset> {

	public QuizGameBlankWorld(QuizGameBlankAsset asset) {
		super(asset);
	}

	@Override
	public void start() {
		super.start();

		game.exit();
	}
}
