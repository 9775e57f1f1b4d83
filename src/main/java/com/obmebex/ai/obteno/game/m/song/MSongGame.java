/*
 * Lazily creates one shared game instance whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MSongGame extends BaseSceneGame<MSongWorld, MSongAsset> {

	private static MSongGame instance;

	public static MSongGame getInstance() {
		// Unsynchronized check: the first call creates the instance, and later calls reuse it.
		if (instance == null) {
			instance = new MSongGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
