/*
 * Holds the assets for scene 00b, and its constructor only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene00bAsset extends BaseSceneAsset {

	public UScene00bAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
