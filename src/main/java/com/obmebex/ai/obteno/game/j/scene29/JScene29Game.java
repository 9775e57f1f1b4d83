/*
 * Entry point for scene 29, created lazily as one shared instance whose asset type selects
 * AssetInfo's list.
 */
package com.obmebex.ai.obteno.game.j.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 * 
 */
public class JScene29Game extends BaseSceneGame<JScene29World, JScene29Asset> {

	private static JScene29Game instance;

	/**
	 * Creates the game on the first call and returns that same object afterwards.
	 */
	public static JScene29Game getInstance() {
		if (instance == null) {
			instance = new JScene29Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
    }

}
