/*
 * Lazily created single instance of the scene 19 game, which pairs EScene19World with
 * EScene19Asset and reports the "e.scene19" asset type.
 */
package com.obmebex.ai.obteno.game.e.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene19Game extends BaseSceneGame<EScene19World, EScene19Asset> {

	private static EScene19Game instance;

	public static EScene19Game getInstance() {
		if (instance == null) {
			instance = new EScene19Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
