/*
 * Game entry for the scene: getInstance creates a single shared instance on first call, and
 * getAssetType links the game to its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene22Game extends BaseSceneGame<ZScene22World, ZScene22Asset> {

	private static ZScene22Game instance;

	public static ZScene22Game getInstance() {
		if (instance == null) {
			instance = new ZScene22Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
