/*
 * Asset holder for the seventh Y scene that forwards the owning game to BaseSceneAsset and adds no
 * members of its own.
 */
package com.obmebex.ai.obteno.game.y.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 【作品名Y】大小Y
 * 
 */
public class YScene7Asset extends BaseSceneAsset {

	public YScene7Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
