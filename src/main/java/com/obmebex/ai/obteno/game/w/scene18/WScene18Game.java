/*
 * Entry point for scene 18, kept as one lazily created instance and identified by the id in
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene18Game extends BaseSceneGame<WScene18World, WScene18Asset> {

	private static WScene18Game instance;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static WScene18Game getInstance() {
		if (instance == null) {
			instance = new WScene18Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}



	
}
