/*
 * Passes the game to BaseSceneAsrAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.c.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene11Asset extends BaseSceneAsrAsset {

	public CScene11Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
