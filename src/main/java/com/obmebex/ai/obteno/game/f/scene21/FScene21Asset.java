/*
 * Provides this scene's asset holder, passing the game straight to BaseSceneAsset and adding
 * nothing.
 */
package com.obmebex.ai.obteno.game.f.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene21Asset extends BaseSceneAsset {

	public FScene21Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
