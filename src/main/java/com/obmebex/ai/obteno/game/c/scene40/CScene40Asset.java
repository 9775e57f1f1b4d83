/*
 * Asset holder for this scene; it only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene40Asset extends BaseSceneAsset {

	public CScene40Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
