/*
 * Asset holder for the loading transition; it only passes the owning game to the base asset
 * constructor.
 */
package com.obmebex.ai.obteno.game.transition.loading;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionLoadingAsset extends JadeAsset {

	public TransitionLoadingAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
