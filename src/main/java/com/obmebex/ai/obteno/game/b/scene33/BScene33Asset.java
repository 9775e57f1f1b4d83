/*
 * Adds nothing to BaseSceneAsset; the constructor only passes the game along.
 */
package com.obmebex.ai.obteno.game.b.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene33Asset extends BaseSceneAsset {

	public BScene33Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
