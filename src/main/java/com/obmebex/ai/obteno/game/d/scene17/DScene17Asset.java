/*
 * Adds nothing to BaseSceneAsrAsset; the constructor passes the given game straight to the parent.
 */
package com.obmebex.ai.obteno.game.d.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene17Asset extends BaseSceneAsrAsset {
	public DScene17Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
