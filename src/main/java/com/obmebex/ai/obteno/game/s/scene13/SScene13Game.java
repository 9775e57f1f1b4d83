/*
 * Scene 13 game object, created lazily on the first getInstance call and reused afterwards. It
 * ties the world and asset types together and reports the s.scene13 asset key.
 */
package com.obmebex.ai.obteno.game.s.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene13Game extends BaseSceneGame<SScene13World, SScene13Asset> {

	private static SScene13Game instance;

	public static SScene13Game getInstance() {
		if (instance == null) {
			instance = new SScene13Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
