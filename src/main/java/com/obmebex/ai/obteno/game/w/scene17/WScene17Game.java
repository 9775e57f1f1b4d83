/*
 * Entry point for scene 17, kept as one lazily created instance and identified by the id in
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene17Game extends BaseSceneGame<WScene17World, WScene17Asset> {

	private static WScene17Game instance;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static WScene17Game getInstance() {
		if (instance == null) {
			instance = new WScene17Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}



	
}
