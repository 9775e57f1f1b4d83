/*
 * Gives scene 24 a lazily created single instance and ties it to the "j.scene24" asset type.
 */
package com.obmebex.ai.obteno.game.j.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene24Game extends BaseSceneGame<JScene24World, JScene24Asset> {
	private static JScene24Game instance;

	/** 获取实例 (Singleton) */
	public static JScene24Game getInstance () {
		// Creates the instance on the first call only; later calls return the same object.
		if (instance == null) {
			instance = new JScene24Game();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}
}
