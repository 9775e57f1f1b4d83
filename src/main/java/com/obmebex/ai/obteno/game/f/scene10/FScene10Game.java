/*
 * Scene game class, kept as one lazily created instance, that binds FScene10World to FScene10Asset
 * and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.f.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene10Game extends BaseSceneGame<FScene10World, FScene10Asset> {
	private static FScene10Game instance;
	public static FScene10Game getInstance() { return instance == null ? instance = new FScene10Game() : instance; }

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
