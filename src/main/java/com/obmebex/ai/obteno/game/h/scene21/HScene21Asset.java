/*
 * Adds nothing to BaseSceneAsset; its constructor only hands the game on to the base class.
 */
package com.obmebex.ai.obteno.game.h.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene21Asset extends BaseSceneAsset {

	public HScene21Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
