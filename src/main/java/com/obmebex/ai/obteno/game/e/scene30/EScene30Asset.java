/*
 * Adds nothing to BaseSceneAsset; the constructor only hands the game to the base class.
 */
package com.obmebex.ai.obteno.game.e.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class EScene30Asset extends BaseSceneAsset {

	public EScene30Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
