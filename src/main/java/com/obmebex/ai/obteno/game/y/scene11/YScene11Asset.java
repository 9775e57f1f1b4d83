/*
 * Adds nothing to BaseSceneAsset; its constructor only hands the game to the base class.
 */
package com.obmebex.ai.obteno.game.y.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源
 *
 */
public class YScene11Asset extends BaseSceneAsset {

	public YScene11Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
