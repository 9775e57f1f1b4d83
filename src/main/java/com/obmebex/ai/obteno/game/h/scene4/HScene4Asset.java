/*
 * Asset class for this scene that passes the game unchanged to BaseSceneAsrAsset's constructor.
 */
package com.obmebex.ai.obteno.game.h.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene4Asset extends BaseSceneAsrAsset {

	public HScene4Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
