/*
 * Holds one lazily created instance of itself, typed by TScene24World and TScene24Asset, and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene24Game extends
		BaseSceneGame<TScene24World, TScene24Asset> {

	private static TScene24Game instance;

	public static TScene24Game getInstance() {
		if (instance == null) {
			instance = new TScene24Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
