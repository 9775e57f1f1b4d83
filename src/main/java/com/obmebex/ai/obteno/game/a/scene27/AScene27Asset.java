/*
 * Gives the scene an asset type whose constructor only hands the game to its base class.
 */
package com.obmebex.ai.obteno.game.a.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset
 */
public class AScene27Asset extends BaseSceneAsrAsset {

	public AScene27Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
