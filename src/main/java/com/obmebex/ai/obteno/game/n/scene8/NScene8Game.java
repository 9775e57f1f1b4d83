/*
 * Entry point for scene 8, pairing NScene8World with NScene8Asset and keeping one shared instance
 * created on first request.
 */
package com.obmebex.ai.obteno.game.n.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene8Game extends BaseSceneGame<NScene8World, NScene8Asset> {

	private static NScene8Game instance;

	public static NScene8Game getInstance() {
		if (instance == null) {
			instance = new NScene8Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		// Returns the TYPE of the AssetInfo in this same package as the asset key.
		return AssetInfo.TYPE;
	}
}
