/*
 * Binds scene 40's world and asset types to the base game and reports "z.scene40" via
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene40Game extends BaseSceneGame<ZScene40World, ZScene40Asset> {
	
	private static ZScene40Game instance = null;
	
	/**
	 * Built on the first call; later calls return the same object.
	 */
	public static ZScene40Game getInstance() {
		if (instance == null) {
			instance = new ZScene40Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
