/*
 * Provides one lazily created, shared scene 11 game, bound to EScene11World and EScene11Asset,
 * whose getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene11Game extends BaseSceneGame<EScene11World, EScene11Asset> {

	private static EScene11Game instance;

	public static EScene11Game getInstance() {
		if (instance == null) {
			instance = new EScene11Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
