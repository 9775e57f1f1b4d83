/*
 * Holds this scene's assets, passing the owning game to BaseSceneAsset and adding nothing.
 */
package com.obmebex.ai.obteno.game.k.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene00bAsset extends BaseSceneAsset {

	public KScene00bAsset (JadeGame<?, ?> game) {
		super(game);
	}

}
