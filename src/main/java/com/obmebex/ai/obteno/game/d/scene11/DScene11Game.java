/*
 * Shared entry object for scene 11 that names its asset set through this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏视景管理器
 *
 */
public class DScene11Game extends BaseSceneGame<DScene11World, DScene11Asset> {

	private static DScene11Game instance;

	/**
	 * Creates the instance on the first call, then returns that same one.
	 */
	public static DScene11Game getInstance () {
		if (DScene11Game.instance == null) {
			DScene11Game.instance = new DScene11Game();
		}
		return DScene11Game.instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
