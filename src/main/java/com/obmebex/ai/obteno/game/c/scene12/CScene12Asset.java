/*
 * Passes the game to BaseSceneAsrAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.c.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene12Asset extends BaseSceneAsrAsset {

	public CScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
