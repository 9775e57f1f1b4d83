/*
 * Passes the game through to BaseSceneAsset without adding behaviour.
 */
package com.obmebex.ai.obteno.game.u.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class UScene3Asset extends BaseSceneAsset {

	public UScene3Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
