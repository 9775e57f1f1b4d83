/*
 * Supplies one lazily created game object for scene 39a that pairs XScene39aWorld with
 * XScene39aAsset and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene39a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene39aGame extends BaseSceneGame<XScene39aWorld, XScene39aAsset> {

	private static XScene39aGame instance;

	public static XScene39aGame getInstance() {
		// The first call builds the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new XScene39aGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
