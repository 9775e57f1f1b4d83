/*
 * Island asset class for this game that adds nothing to BaseIslandAsset; its constructor only
 * passes the game on.
 */
package com.obmebex.ai.obteno.game.c.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CIslandAsset extends BaseIslandAsset {

	public CIslandAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
