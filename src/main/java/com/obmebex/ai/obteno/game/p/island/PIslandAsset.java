/*
 * An island asset holder that adds nothing to BaseIslandAsset; its constructor only forwards the
 * game to the parent.
 */
package com.obmebex.ai.obteno.game.p.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PIslandAsset extends BaseIslandAsset {

	public PIslandAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
