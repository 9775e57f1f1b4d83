/*
 * Keeps one lazily built game instance, binds EScene30World and EScene30Asset to the base game,
 * and names its asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主入口
 */
public class EScene30Game extends BaseSceneGame<EScene30World, EScene30Asset> {

	private static EScene30Game instance;

	public static EScene30Game getInstance() {
		if (instance == null) {
			instance = new EScene30Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
