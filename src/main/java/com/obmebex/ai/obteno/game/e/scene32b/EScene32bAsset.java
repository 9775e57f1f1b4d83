/*
 * A scene asset holder that adds nothing; it passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene32b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset
 */
public class EScene32bAsset extends BaseSceneAsset {

	public EScene32bAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
