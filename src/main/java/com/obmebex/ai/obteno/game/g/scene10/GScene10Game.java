/*
 * Singleton scene-10 game typed to GScene10World and GScene10Asset; getInstance builds it on the
 * first call.
 */
package com.obmebex.ai.obteno.game.g.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene10Game extends BaseSceneGame<GScene10World, GScene10Asset> {

	private static GScene10Game instance;

	public static GScene10Game getInstance() {
		if (instance == null) {
			instance = new GScene10Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		// Points the base game at the "g.scene10" asset table.
		return AssetInfo.TYPE;
	}

}
