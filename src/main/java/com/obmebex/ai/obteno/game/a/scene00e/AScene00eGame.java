/*
 * Keeps one lazily created game instance for this scene and reports its asset type from the
 * AssetInfo.TYPE constant in the same package.
 */
package com.obmebex.ai.obteno.game.a.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene00eGame extends BaseSceneGame<AScene00eWorld, AScene00eAsset> {

	private static AScene00eGame instance;

	public static AScene00eGame getInstance() {
		if (instance == null) {
			instance = new AScene00eGame();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
