/*
 * Adds no behaviour of its own; the constructor only passes the game to the base scene asset
 * class.
 */
package com.obmebex.ai.obteno.game.s.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene13Asset extends BaseSceneAsset {

	public SScene13Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
