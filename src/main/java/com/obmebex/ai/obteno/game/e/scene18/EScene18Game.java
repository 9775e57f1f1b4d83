/*
 * Lazily created single instance of the scene 18 game, which pairs EScene18World with
 * EScene18Asset and reports the "e.scene18" asset type.
 */
package com.obmebex.ai.obteno.game.e.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene18Game extends BaseSceneGame<EScene18World, EScene18Asset> {

	private static EScene18Game instance;

	public static EScene18Game getInstance() {
		if (instance == null) {
			instance = new EScene18Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
