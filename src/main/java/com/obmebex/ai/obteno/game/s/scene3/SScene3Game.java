/*
 * Scene 3's game object, built once on the first getInstance call and reused after that. Its asset
 * type string is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene3Game extends BaseSceneGame<SScene3World, SScene3Asset> {

	private static SScene3Game instance;

	public static SScene3Game getInstance () {
		if (instance == null) {
			instance = new SScene3Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
