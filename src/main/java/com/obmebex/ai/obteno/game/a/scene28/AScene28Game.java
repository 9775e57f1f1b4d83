/*
 * Scene game binding AScene28World with AScene28Asset, reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene28Game extends BaseSceneGame<AScene28World, AScene28Asset> {

	/**
	 * 唯一实例
	 */
	private static AScene28Game instance;

	/**
	 * Builds the instance on first call, then returns that same object.
	 */
	public static AScene28Game getInstance() {
		if (instance == null) {
			instance = new AScene28Game();
		}

		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
