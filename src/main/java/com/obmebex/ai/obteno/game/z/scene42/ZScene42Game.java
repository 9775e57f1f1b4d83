/*
 * Keeps a single game instance, created on the first getInstance call and reused afterward, and
 * binds the base scene game to this scene's world and asset types.
 */
package com.obmebex.ai.obteno.game.z.scene42;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene42Game extends BaseSceneGame<ZScene42World, ZScene42Asset> {

	private static ZScene42Game instance;

	public static ZScene42Game getInstance() {
		if (instance == null) {
			instance = new ZScene42Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
