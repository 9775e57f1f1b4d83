/*
 * Entry object for scene27 that ties MScene27World and MScene27Asset together and reports
 * AssetInfo's type.
 */
package com.obmebex.ai.obteno.game.m.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * M/scene27 游戏引导程序
 */
public class MScene27Game extends BaseSceneGame<MScene27World, MScene27Asset> {
	private static MScene27Game instance;

	/**
	 * Creates the single instance on the first call and returns that same object afterwards.
	 */
	public static MScene27Game getInstance() {
		if (instance == null) {
			instance = new MScene27Game();
		}
		return instance;
	}

	/**
	 * Links the game to the AssetInfo entries through TYPE.
	 */
	@Override
    public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
