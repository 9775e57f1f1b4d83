/*
 * Binds scene 41's world and asset types to the base game and reports "z.scene41" via
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene41Game extends BaseSceneGame<ZScene41World, ZScene41Asset> {
	
	private static ZScene41Game instance = null;
	
	/**
	 * Built on the first call; later calls return the same object.
	 */
	public static ZScene41Game getInstance() {
		if (instance == null) {
			instance = new ZScene41Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
