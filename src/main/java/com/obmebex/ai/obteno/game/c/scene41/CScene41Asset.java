/*
 * Asset holder for this scene that adds nothing and hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene41Asset extends BaseSceneAsset {

	public CScene41Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
