/*
 * Lazily created singleton for scene 18 that pairs YScene18World with YScene18Asset and reports
 * "y.scene18" as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene18Game extends BaseSceneGame<YScene18World, YScene18Asset> {

	private static YScene18Game instance;

	public static YScene18Game getInstance() {
		if (instance == null) {
			instance = new YScene18Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
