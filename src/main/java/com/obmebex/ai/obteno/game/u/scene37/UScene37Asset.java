/*
 * Holds the scene 37 assets and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene37Asset extends BaseSceneAsset {

	public UScene37Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
