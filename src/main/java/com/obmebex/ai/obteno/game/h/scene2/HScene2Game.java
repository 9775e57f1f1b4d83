/*
 * Lazily created singleton game typed to HScene2World and HScene2Asset. Its asset type is
 * AssetInfo.TYPE, so it stays in step with that constant.
 */
package com.obmebex.ai.obteno.game.h.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene2Game extends BaseSceneGame<HScene2World, HScene2Asset> {

	private static HScene2Game instance;

	public static HScene2Game getInstance () {
		if (instance == null) {
			instance = new HScene2Game();
		}

		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}
}
