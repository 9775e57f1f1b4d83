/*
 * Scene 30's game object, built once on the first getInstance call and reused after that. Its
 * asset type string is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene30Game extends BaseSceneGame<SScene30World, SScene30Asset> {

	private static SScene30Game instance;

	public static SScene30Game getInstance () {
		if (instance == null) {
			instance = new SScene30Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
