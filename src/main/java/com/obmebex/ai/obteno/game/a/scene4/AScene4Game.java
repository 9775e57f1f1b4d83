/*
 * Binds scene 4's world and asset classes and reports the a.scene4 asset type.
 */
package com.obmebex.ai.obteno.game.a.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene4Game extends BaseSceneGame<AScene4World, AScene4Asset> {

	private static AScene4Game instance;

	public static AScene4Game getInstance() {
		// Created on the first call, then reused.
		if (instance == null) {
			instance = new AScene4Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
