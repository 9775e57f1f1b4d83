/*
 * Scene 16's asset class, which only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene16Asset extends BaseSceneAsset {

	public PScene16Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
