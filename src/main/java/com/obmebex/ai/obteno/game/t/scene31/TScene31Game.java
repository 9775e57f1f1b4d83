/*
 * Keeps one lazily created game instance, built on the first getInstance call, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene31Game extends BaseSceneGame<TScene31World, TScene31Asset> {
	private static TScene31Game instance;

	public static TScene31Game getInstance() {
		if (instance == null) {
			instance = new TScene31Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
