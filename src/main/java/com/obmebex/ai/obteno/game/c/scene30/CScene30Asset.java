/*
 * Adds nothing to BaseSceneAsset; the constructor only hands the game to it.
 */
package com.obmebex.ai.obteno.game.c.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene30Asset extends BaseSceneAsset {

	public CScene30Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
