/*
 * Ties this scene's world and asset types together, reports the asset type key from
 * AssetInfo.TYPE, and hands out one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.a.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene26Game extends BaseSceneGame<AScene26World, AScene26Asset> {

	private static AScene26Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

	public static AScene26Game getInstance() {
		if (instance == null) {
			instance = new AScene26Game();
		}
		return instance;
	}
}
