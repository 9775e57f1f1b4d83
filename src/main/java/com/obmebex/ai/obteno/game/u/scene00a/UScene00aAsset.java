/*
 * Holds the assets for scene 00a, and its constructor only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene00aAsset extends BaseSceneAsset {

	public UScene00aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
