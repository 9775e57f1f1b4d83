/*
 * Lazily created single game object for scene 18. It binds PScene18World and PScene18Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 第 18 场景
 */
public class PScene18Game extends BaseSceneGame<PScene18World, PScene18Asset> {

	private static PScene18Game instance;

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static PScene18Game getInstance() {
		if (instance == null) {
			instance = new PScene18Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
