/*
 * Scene 10 game held as one shared instance, created on the first getInstance call; getAssetType
 * returns this package's AssetInfo.TYPE, o.scene10.
 */
package com.obmebex.ai.obteno.game.o.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 游戏 - 海盗船场景 */
public class OScene10Game extends BaseSceneGame<OScene10World, OScene10Asset> {

	private static OScene10Game instance;

	public static OScene10Game getInstance() {
		if(instance == null) {
			instance = new OScene10Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
