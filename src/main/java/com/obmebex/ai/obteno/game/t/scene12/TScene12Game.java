/*
 * Lazily created singleton game for scene 12 that ties TScene12World to TScene12Asset. It returns
 * AssetInfo.TYPE so that the scene 12 asset list is the one used.
 */
package com.obmebex.ai.obteno.game.t.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主游戏类
 */
public class TScene12Game extends BaseSceneGame<TScene12World, TScene12Asset> {

	private static TScene12Game instance;

	public static TScene12Game getInstance() {
		if (instance == null) {
			instance = new TScene12Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
