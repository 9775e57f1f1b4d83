/*
 * Keeps one lazily created IScene6Game in a static field, built on the first getInstance call, and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.i.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene6Game extends BaseSceneGame<IScene6World, IScene6Asset> {

	private static IScene6Game instance;

	/**
	 * 获取单例
	 *
	 * @return 单例实例
	 */
	public static IScene6Game getInstance() {
		if (instance == null) {
			instance = new IScene6Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		// With no import, AssetInfo resolves within this same package.
		return AssetInfo.TYPE;
	}

}
