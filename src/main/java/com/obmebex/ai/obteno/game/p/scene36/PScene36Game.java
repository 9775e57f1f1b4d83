/*
 * Scene 36 game, reached through a lazily created static instance, whose reported asset type comes
 * from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏类
 * 
 */
public class PScene36Game extends BaseSceneGame<PScene36World, PScene36Asset> {

	private static PScene36Game instance = null;

	public static PScene36Game getInstance() {
		if (instance == null) {
			instance = new PScene36Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
