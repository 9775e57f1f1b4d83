/*
 * Singleton scene game that pairs WScene9aWorld with WScene9aAsset and names itself after
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene9a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene9aGame extends BaseSceneGame<WScene9aWorld, WScene9aAsset> {

	private static WScene9aGame instance = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static WScene9aGame getInstance() {
		if (instance == null) {
			instance = new WScene9aGame();
		}
		return instance;
	}

	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
