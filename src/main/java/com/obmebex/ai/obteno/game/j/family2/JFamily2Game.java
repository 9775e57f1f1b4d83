/*
 * Entry point for this game, kept as one shared instance whose asset type comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * 游戏类
 */
public class JFamily2Game extends BaseFamilyGameGame<JFamily2World, JFamily2Asset> {

	private static JFamily2Game instance;

	/**
	 * Builds the instance on the first call and returns that object afterwards.
	 */
	public static JFamily2Game getInstance() {
		if (instance == null) {
			instance = new JFamily2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
