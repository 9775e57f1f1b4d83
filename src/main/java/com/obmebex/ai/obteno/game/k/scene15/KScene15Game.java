/*
 * Entry point for this scene. It is created lazily as one shared instance, is typed with the
 * scene's world and asset classes, and is named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene15Game extends BaseSceneGame<KScene15World, KScene15Asset> {

	private static KScene15Game instance;

	/**
	 * 获取此对象单例
	 */
	public static KScene15Game getInstance() {
		if (instance == null) {
			instance = new KScene15Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
