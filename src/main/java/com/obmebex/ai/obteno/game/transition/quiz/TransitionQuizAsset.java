/*
 * Asset holder for the quiz transition; it only passes the game to JadeAsset.
 */
package com.obmebex.ai.obteno.game.transition.quiz;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionQuizAsset extends JadeAsset {

	public TransitionQuizAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
