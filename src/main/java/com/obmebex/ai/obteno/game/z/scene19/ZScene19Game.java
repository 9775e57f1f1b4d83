/*
 * Gives one shared game for scene 19's world and asset types, and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.z.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene19Game extends BaseSceneGame<ZScene19World, ZScene19Asset> {
	private static ZScene19Game instance;

	public static ZScene19Game getInstance() {
		// The instance is built on the first call only, and every later call returns that same
		// object.
		if (instance == null) {
			instance = new ZScene19Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
