/*
 * Adds nothing to BaseIslandAsset; the constructor only forwards the game to the superclass.
 */
package com.obmebex.ai.obteno.game.v.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VIslandAsset extends BaseIslandAsset {

	public VIslandAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
