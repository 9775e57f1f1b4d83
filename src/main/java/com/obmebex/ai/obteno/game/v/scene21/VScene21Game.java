/*
 * Scene 21 game pairing VScene21World with VScene21Asset; getInstance creates one on first call
 * and reuses it, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene21Game extends BaseSceneGame<VScene21World, VScene21Asset> {

	static private VScene21Game instance;

	static public VScene21Game getInstance() {
		if (instance == null) {
			instance = new VScene21Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
