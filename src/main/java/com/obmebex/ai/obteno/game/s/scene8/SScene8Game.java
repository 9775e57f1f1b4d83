/*
 * Scene8 game reached through one lazily created instance; it pairs SScene8World with SScene8Asset
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene8Game extends BaseSceneGame<SScene8World, SScene8Asset> {

	private static SScene8Game instance;

	public static SScene8Game getInstance() {
		if (instance == null) {
			instance = new SScene8Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
