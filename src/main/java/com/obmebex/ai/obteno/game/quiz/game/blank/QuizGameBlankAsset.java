/*
 * Supplies the blank quiz game's assets through the inherited base asset behaviour, adding
 * nothing.
 */
package com.obmebex.ai.obteno.game.quiz.game.blank;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QuizGameBlankAsset extends BaseAsset {

	public QuizGameBlankAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
