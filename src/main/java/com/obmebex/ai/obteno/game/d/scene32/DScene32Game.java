/*
 * Game entry for scene 32: it binds DScene32World with DScene32Asset and returns AssetInfo.TYPE
 * from getAssetType.
 */
package com.obmebex.ai.obteno.game.d.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene32Game extends BaseSceneGame<DScene32World, DScene32Asset> {

	private static DScene32Game _instance;

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static DScene32Game getInstance() {
		if (_instance == null) {
			_instance = new DScene32Game();
		}
		return _instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
