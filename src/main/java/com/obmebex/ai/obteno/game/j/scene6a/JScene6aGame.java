/*
 * Lazily created single game object for scene 6a, linking JScene6aWorld with JScene6aAsset and
 * reporting AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene6aGame extends BaseSceneGame<JScene6aWorld, JScene6aAsset>{

	private static JScene6aGame instance;

	/** 获取全局唯一实例 */
	public static JScene6aGame getInstance () {
		// The first call creates the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new JScene6aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
