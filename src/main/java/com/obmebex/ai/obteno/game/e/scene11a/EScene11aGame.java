/*
 * Provides one lazily created, shared scene 11a game, bound to EScene11aWorld and EScene11aAsset,
 * whose getGameName returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene11aGame extends BaseSceneGame<EScene11aWorld, EScene11aAsset> {

	private static EScene11aGame instance;

	public static EScene11aGame getInstance() {
		if (instance == null) {
			instance = new EScene11aGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
