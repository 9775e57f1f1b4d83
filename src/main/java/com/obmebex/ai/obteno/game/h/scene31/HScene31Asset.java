/*
 * Asset holder for scene 31 that passes the game to BaseSceneAsrAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.h.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene31Asset extends BaseSceneAsrAsset {

	public HScene31Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
