/*
 * Scene game class: getInstance creates one shared instance on first call, and getGameName returns
 * AssetInfo.TYPE as the scene key.
 */
package com.obmebex.ai.obteno.game.w.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene10aGame extends BaseSceneGame<WScene10aWorld, WScene10aAsset> {
	private static WScene10aGame instance;

	public static WScene10aGame getInstance() {
		if (instance == null)
			instance = new WScene10aGame();
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
