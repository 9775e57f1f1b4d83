/*
 * Holds this scene's assets, passing the owning game to BaseSceneAsset and adding nothing.
 */
package com.obmebex.ai.obteno.game.k.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene00aAsset extends BaseSceneAsset {

	public KScene00aAsset (JadeGame<?, ?> game) {
		super(game);
	}

}
