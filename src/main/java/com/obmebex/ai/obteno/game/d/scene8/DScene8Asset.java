/*
 * Asset holder for this scene that only passes the game on to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.d.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene8Asset extends BaseSceneAsrAsset {

	public DScene8Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
