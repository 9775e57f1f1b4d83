/*
 * Game object for v.scene18a, pairing VScene18aWorld with VScene18aAsset; getInstance builds one
 * instance on its first call and returns that same instance afterwards.
 */
package com.obmebex.ai.obteno.game.v.scene18a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene18aGame extends BaseSceneGame<VScene18aWorld, VScene18aAsset> {

	private static VScene18aGame instance;

	public static VScene18aGame getInstance() {
		if (instance == null) {
			instance = new VScene18aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
