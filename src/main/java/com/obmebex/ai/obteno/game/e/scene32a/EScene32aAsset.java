/*
 * A scene asset holder that adds nothing; it passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene32a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset
 */
public class EScene32aAsset extends BaseSceneAsset {

	public EScene32aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
