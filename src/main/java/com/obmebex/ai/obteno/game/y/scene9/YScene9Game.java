/*
 * Holds one lazily created game instance for this scene and links it to the asset table through
 * the TYPE key in AssetInfo.
 */
package com.obmebex.ai.obteno.game.y.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene9Game extends BaseSceneGame<YScene9World, YScene9Asset> {
	
	// 单例
	private static YScene9Game instance;
	
	public static YScene9Game getInstance() {
		if (instance == null)  {
			instance = new YScene9Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
