/*
 * Game object for v.scene18b, pairing VScene18bWorld with VScene18bAsset; getInstance builds one
 * instance on its first call and returns that same instance afterwards.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene18bGame extends BaseSceneGame<VScene18bWorld, VScene18bAsset> {

	private static VScene18bGame instance;

	public static VScene18bGame getInstance() {
		if (instance == null) {
			instance = new VScene18bGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
