/*
 * Lazily created singleton for scene 19 that pairs YScene19World with YScene19Asset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene19Game extends BaseSceneGame<YScene19World, YScene19Asset> {

	private static YScene19Game instance;

	public static YScene19Game getInstance() {
		if (instance == null) {
			instance = new YScene19Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
