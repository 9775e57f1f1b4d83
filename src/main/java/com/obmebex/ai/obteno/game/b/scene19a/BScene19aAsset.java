/*
 * Holds scene19a's assets by passing the owning game to BaseSceneAsset, adding no behaviour.
 */
package com.obmebex.ai.obteno.game.b.scene19a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 本节资源由本类维护
 *
 */
public class BScene19aAsset extends BaseSceneAsset {

	public BScene19aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
