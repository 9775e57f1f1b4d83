/*
 * Gives scene 25 a lazily created single instance and ties it to the "j.scene25" asset type.
 */
package com.obmebex.ai.obteno.game.j.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene25Game extends BaseSceneGame<JScene25World, JScene25Asset> {
	private static JScene25Game instance;

	/** 获取实例 (Singleton) */
	public static JScene25Game getInstance () {
		// Creates the instance on the first call only; later calls return the same object.
		if (instance == null) {
			instance = new JScene25Game();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE; }

}
