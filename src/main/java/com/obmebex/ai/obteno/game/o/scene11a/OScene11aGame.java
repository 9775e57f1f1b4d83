/*
 * Lazily built single game object, typed with this scene's world and asset, that names itself by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene11a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene11aGame extends BaseSceneGame<OScene11aWorld, OScene11aAsset> {

	private static OScene11aGame instance;

	public static OScene11aGame getInstance() {
		if (instance == null) {
			instance = new OScene11aGame();
		}
		return instance;
	}

	/**
	 * 获取游戏名称
	 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
