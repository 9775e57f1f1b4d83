/*
 * Asset class for scene 1 that only forwards the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.z.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 声明和加载资源
 *
 */
public class ZScene1Asset extends BaseSceneAsset {

	public ZScene1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
