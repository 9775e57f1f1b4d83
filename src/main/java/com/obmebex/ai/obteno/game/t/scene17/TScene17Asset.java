/*
 * Asset holder for the scene17 game; the constructor only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene17Asset extends BaseSceneAsset {

	/**
	 * 创建Asset类
	 * 
	 * @param game 游戏实例
	 */
	public TScene17Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
