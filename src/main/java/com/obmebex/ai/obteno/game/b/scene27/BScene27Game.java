/*
 * Keeps one lazily created scene-27 game, binds it to BScene27World and BScene27Asset through the
 * generics, and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene27Game extends BaseSceneGame<BScene27World, BScene27Asset> {
	private static BScene27Game instance = null;

	public static BScene27Game getInstance() {
		if (instance == null) {
			instance = new BScene27Game();
		}

		return instance;
	}

	/**
	 * 返回游戏类型
	 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
