/*
 * Asset holder for d.island; it only forwards the owning game to BaseIslandAsset.
 */
package com.obmebex.ai.obteno.game.d.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DIslandAsset extends BaseIslandAsset {

	public DIslandAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
