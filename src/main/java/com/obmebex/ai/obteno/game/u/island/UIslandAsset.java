/*
 * Adds nothing to BaseIslandAsset, and its constructor only forwards the game to the base class.
 */
package com.obmebex.ai.obteno.game.u.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UIslandAsset extends BaseIslandAsset{

		public UIslandAsset(JadeGame<?, ?> game) {
		super(game);
    }
}
