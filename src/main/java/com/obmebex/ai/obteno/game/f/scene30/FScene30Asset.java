/*
 * Asset holder for scene 30 that adds nothing; its constructor only passes the game on to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene30Asset extends BaseSceneAsset {

	public FScene30Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
