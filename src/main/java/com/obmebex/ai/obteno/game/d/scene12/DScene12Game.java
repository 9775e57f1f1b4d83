/*
 * Shared entry object for scene 12 that names its asset set through this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏视景管理器
 *
 */
public class DScene12Game extends BaseSceneGame<DScene12World, DScene12Asset> {

	private static DScene12Game instance;

	/**
	 * Creates the instance on the first call, then returns that same one.
	 */
	public static DScene12Game getInstance () {
		if (DScene12Game.instance == null) {
			DScene12Game.instance = new DScene12Game();
		}
		return DScene12Game.instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
