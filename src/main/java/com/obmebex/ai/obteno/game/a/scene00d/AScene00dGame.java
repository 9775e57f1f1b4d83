/*
 * Keeps one lazily created game instance for this scene and reports its asset type from the
 * AssetInfo.TYPE constant in the same package.
 */
package com.obmebex.ai.obteno.game.a.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene00dGame extends BaseSceneGame<AScene00dWorld, AScene00dAsset> {

	private static AScene00dGame instance;

	public static AScene00dGame getInstance() {
		if (instance == null) {
			instance = new AScene00dGame();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
