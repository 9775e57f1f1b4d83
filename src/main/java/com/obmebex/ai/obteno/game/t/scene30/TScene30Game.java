/*
 * Provides one lazily created TScene30Game, built on the first getInstance call, which reports
 * AssetInfo.TYPE as the asset type it loads.
 */
package com.obmebex.ai.obteno.game.t.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene30Game extends BaseSceneGame<TScene30World, TScene30Asset> {
	
	private static TScene30Game instance;
	
	public static TScene30Game getInstance() {
		if(instance == null) {
			instance = new TScene30Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() { return AssetInfo.TYPE; }
	
}
