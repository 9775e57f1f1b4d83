/*
 * Asset holder for scene 15 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene15Asset extends BaseSceneAsset {

	public HScene15Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
