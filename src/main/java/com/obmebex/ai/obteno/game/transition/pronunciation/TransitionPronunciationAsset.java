/*
 * Asset holder for the pronunciation transition; it adds nothing to JadeAsset and only passes the
 * game to it.
 */
package com.obmebex.ai.obteno.game.transition.pronunciation;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionPronunciationAsset extends JadeAsset {

	public TransitionPronunciationAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
