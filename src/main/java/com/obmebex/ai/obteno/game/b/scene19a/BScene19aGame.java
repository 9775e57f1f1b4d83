/*
 * Single shared game object for scene19a, typed to its world and asset classes, reporting
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.b.scene19a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 本节使用的组件
 *
 */
public class BScene19aGame extends BaseSceneGame<BScene19aWorld, BScene19aAsset> {

	static private BScene19aGame instance;

	/**
	 * The first call constructs the instance, and every later call returns that same object.
	 */
	public static BScene19aGame getInstance() {
		if (instance == null) {
			instance = new BScene19aGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
