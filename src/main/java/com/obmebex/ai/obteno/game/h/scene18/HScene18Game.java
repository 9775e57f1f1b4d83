/*
 * Lazily created single game instance that pairs HScene18World with HScene18Asset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene18Game extends BaseSceneGame<HScene18World, HScene18Asset> {

	private static HScene18Game instance;

	public static HScene18Game getInstance() {
		return instance == null ? instance = new HScene18Game() : instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
