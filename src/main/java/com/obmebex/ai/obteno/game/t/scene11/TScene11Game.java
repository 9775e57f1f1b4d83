/*
 * Lazily created singleton game for scene 11 that ties TScene11World to TScene11Asset. It returns
 * AssetInfo.TYPE so that the scene 11 asset list is the one used.
 */
package com.obmebex.ai.obteno.game.t.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主游戏类
 */
public class TScene11Game extends BaseSceneGame<TScene11World, TScene11Asset> {

	private static TScene11Game instance;

	public static TScene11Game getInstance() {
		if (instance == null) {
			instance = new TScene11Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
