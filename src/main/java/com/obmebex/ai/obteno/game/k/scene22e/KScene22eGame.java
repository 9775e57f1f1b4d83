/*
 * Single, lazily created game object for scene 22e that reports k.scene22e as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene22e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22eGame extends BaseSceneGame<KScene22eWorld, KScene22eAsset>{
	/**
	 * Stays null until the first getInstance call, which creates it; later calls reuse that
	 * object.
	 */
	private static KScene22eGame instance;
	
	public static KScene22eGame getInstance() {
		if(instance == null) {
			instance = new KScene22eGame();
		}
		return instance;
	}
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
