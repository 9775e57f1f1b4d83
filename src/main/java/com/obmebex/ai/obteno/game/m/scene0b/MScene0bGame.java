/*
 * Game for the m.scene0b scene, typed with its world and asset classes.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene0bGame extends BaseSceneGame<MScene0bWorld, MScene0bAsset> {

	private static MScene0bGame instance;

	public static MScene0bGame getInstance() {
		// The first call builds the instance; later calls return that same object.
		if (instance == null) {
			instance = new MScene0bGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// 关卡名字
		return AssetInfo.TYPE;
	}
}
