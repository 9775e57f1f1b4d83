/*
 * Passes the game straight to BaseSceneAsset's constructor and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.r.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene17Asset extends BaseSceneAsset {

	public RScene17Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
