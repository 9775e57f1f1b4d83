/*
 * Asset holder for d.scene0 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene0;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene0Asset extends BaseSceneAsset {

	public DScene0Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
