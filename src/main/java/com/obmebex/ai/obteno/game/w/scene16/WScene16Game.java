/*
 * Keeps one lazily created game object and reports its asset type as AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene16Game extends BaseSceneGame<WScene16World, WScene16Asset> {

	private static WScene16Game instance;

	public static WScene16Game getInstance() {

		// The first call constructs the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new WScene16Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
