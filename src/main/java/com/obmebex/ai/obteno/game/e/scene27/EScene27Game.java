/*
 * Ties scene 27's world and asset types to BaseSceneGame, keeps one instance created on the first
 * getInstance call, and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene27Game extends BaseSceneGame<EScene27World, EScene27Asset> {

	private static EScene27Game instance;

	public static EScene27Game getInstance() {
		if (instance == null) {
			instance = new EScene27Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
