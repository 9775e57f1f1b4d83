/*
 * Asset holder for the fade transition; it only passes the owning game to the base asset
 * constructor.
 */
package com.obmebex.ai.obteno.game.transition.fade;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionFadeAsset extends JadeAsset {

	public TransitionFadeAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
