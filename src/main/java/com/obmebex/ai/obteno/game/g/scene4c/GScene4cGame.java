/*
 * Lazily created single game for the g.scene4c scene; it binds GScene4cWorld to GScene4cAsset and
 * reports the scene's asset type key.
 */
package com.obmebex.ai.obteno.game.g.scene4c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 绘本场景
 */
public class GScene4cGame extends BaseSceneGame<GScene4cWorld, GScene4cAsset> {

	public static GScene4cGame getInstance() {
		if (instance == null) {
			instance = new GScene4cGame();
		}

		return instance;
	}

	private static GScene4cGame instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
