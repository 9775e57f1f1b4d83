/*
 * Lazily created singleton game for scene 13 that ties TScene13World to TScene13Asset. It returns
 * AssetInfo.TYPE so that the scene 13 asset list is the one used.
 */
package com.obmebex.ai.obteno.game.t.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主游戏类
 */
public class TScene13Game extends BaseSceneGame<TScene13World, TScene13Asset> {

	private static TScene13Game instance;

	public static TScene13Game getInstance() {
		if (instance == null) {
			instance = new TScene13Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
