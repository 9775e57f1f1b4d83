/*
 * Asset holder for e.island that adds nothing to BaseIslandAsset and only forwards the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.e.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EIslandAsset extends BaseIslandAsset {

	public EIslandAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
