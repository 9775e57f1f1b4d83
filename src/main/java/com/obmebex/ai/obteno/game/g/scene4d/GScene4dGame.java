/*
 * Lazily created single game for the g.scene4d scene; it binds GScene4dWorld to GScene4dAsset and
 * reports the scene's asset type key.
 */
package com.obmebex.ai.obteno.game.g.scene4d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 绘本场景
 */
public class GScene4dGame extends BaseSceneGame<GScene4dWorld, GScene4dAsset> {

	public static GScene4dGame getInstance() {
		if (instance == null) {
			instance = new GScene4dGame();
		}

		return instance;
	}

	private static GScene4dGame instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
