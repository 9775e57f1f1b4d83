/*
 * Game entry for this scene, typed by its world and asset classes, with one lazily created shared
 * instance and a name taken from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene19Game extends BaseSceneGame<WScene19World, WScene19Asset> {

	private static WScene19Game instance;
	
	public WScene19Game() {
		
	}
	
	/**
	 * Builds the shared instance on the first call, while the field is null, and returns that same
	 * object on every later call.
	 */
	public static WScene19Game getInstance() {
		if (instance == null) {
			instance = new WScene19Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		// The AssetInfo resolved here is the one in this class's own package.
		return AssetInfo.TYPE;
	}
	
}
