/*
 * Holds the scene 36 assets and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene36Asset extends BaseSceneAsset {

	public UScene36Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
