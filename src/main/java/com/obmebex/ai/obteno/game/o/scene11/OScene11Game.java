/*
 * Scene 11 game held as one shared instance, created on the first getInstance call; getAssetType
 * returns this package's AssetInfo.TYPE, o.scene11.
 */
package com.obmebex.ai.obteno.game.o.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene11Game extends BaseSceneGame<OScene11World, OScene11Asset> {

	private static OScene11Game instance;

	public static OScene11Game getInstance() {
		if(instance == null) {
			instance = new OScene11Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
