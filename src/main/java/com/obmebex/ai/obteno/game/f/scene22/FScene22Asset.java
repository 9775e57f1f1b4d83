/*
 * Holds scene 22's assets and adds nothing to BaseSceneAsrAsset; the constructor only passes the
 * game on.
 */
package com.obmebex.ai.obteno.game.f.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene22Asset extends BaseSceneAsrAsset {

	public FScene22Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
