/*
 * Holds this scene's assets, passing the game to the shared base asset class and adding nothing
 * else.
 */
package com.obmebex.ai.obteno.game.a.scene27b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27bAsset extends BaseSceneAsset {

	public AScene27bAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
