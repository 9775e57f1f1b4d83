/*
 * Holds one lazily created game for this scene, typed to its world and asset classes, and names
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene2Game extends BaseSceneGame<KScene2World, KScene2Asset> {
	
	private static KScene2Game instance;
	
	public static KScene2Game getInstance () {
		if(instance == null) {
			instance = new KScene2Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
