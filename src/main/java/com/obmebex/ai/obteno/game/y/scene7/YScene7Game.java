/*
 * Game entry for the seventh Y scene, binding YScene7World and YScene7Asset and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 【作品名Y】大小Y
 * 
 */
public class YScene7Game extends BaseSceneGame<YScene7World, YScene7Asset> {

	private static YScene7Game instance;

	/**
	 * Built on the first call; every later call returns that same object.
	 */
	public static YScene7Game getInstance() {
		if (instance == null) {
			instance = new YScene7Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
