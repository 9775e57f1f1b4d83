/*
 * Plugs the scene world and assets into BaseSceneGame under AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * X场景21的插件启动类
 */
public class XScene21Game extends BaseSceneGame<XScene21World, XScene21Asset> {

	private static XScene21Game instance;

	/**
	 * Builds the instance on the first call, then keeps returning that same object.
	 */
	public static XScene21Game getInstance() {
		if (instance == null)
			instance = new XScene21Game();
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
