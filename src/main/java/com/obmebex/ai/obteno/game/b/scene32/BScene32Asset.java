/*
 * Asset holder for scene 32 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene32Asset extends BaseSceneAsset {

	public BScene32Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
