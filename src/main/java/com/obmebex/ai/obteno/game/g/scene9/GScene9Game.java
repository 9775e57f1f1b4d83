/*
 * Entry point for scene9, binding GScene9World and GScene9Asset to BaseSceneGame and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.g.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主入口.
 */
public class GScene9Game extends BaseSceneGame<GScene9World, GScene9Asset> {

	private static GScene9Game instance;

	/**
	 * Creates the single instance on the first call and returns that same instance afterwards.
	 */
	public static GScene9Game getInstance() {
		if (instance == null) {
			instance = new GScene9Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
