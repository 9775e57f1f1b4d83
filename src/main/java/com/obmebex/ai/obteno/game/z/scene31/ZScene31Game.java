/*
 * Supplies one lazily created ZScene31Game through getInstance, made on the first call and
 * returned on every later one, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene31Game extends BaseSceneGame<ZScene31World, ZScene31Asset> {

	private static ZScene31Game instance;
	
	public static ZScene31Game getInstance() {
		if (instance == null) {
			instance = new ZScene31Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
