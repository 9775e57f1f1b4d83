/*
 * Scene 16b game built on BaseSceneGame with its world and asset types; getInstance lazily creates
 * one shared object, and getAssetType returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene16b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene16bGame extends BaseSceneGame<SScene16bWorld, SScene16bAsset> {
	
	private static SScene16bGame instance;

	public static SScene16bGame getInstance() {
		if (instance == null)
			instance = new SScene16bGame();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;  
	}

}
