/*
 * Supplies one lazily created game object for scene 39b that pairs XScene39bWorld with
 * XScene39bAsset and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene39b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene39bGame extends BaseSceneGame<XScene39bWorld, XScene39bAsset> {

	private static XScene39bGame instance;

	public static XScene39bGame getInstance() {
		// The first call builds the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new XScene39bGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
