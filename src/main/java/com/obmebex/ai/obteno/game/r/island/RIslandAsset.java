/*
 * Holds the island's resources; construction passes the game straight to BaseIslandAsset.
 */
package com.obmebex.ai.obteno.game.r.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源
 */
public class RIslandAsset extends BaseIslandAsset {

	public RIslandAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
