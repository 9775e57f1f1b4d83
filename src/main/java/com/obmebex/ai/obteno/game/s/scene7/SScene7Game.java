/*
 * Scene7 game reached through one lazily created instance; it pairs SScene7World with SScene7Asset
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene7Game extends BaseSceneGame<SScene7World, SScene7Asset> {

	private static SScene7Game instance;

	public static SScene7Game getInstance() {
		if (instance == null) {
			instance = new SScene7Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
