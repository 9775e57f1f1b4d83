/*
 * Ties scene 26's world and asset types to BaseSceneGame, keeps one instance created on the first
 * getInstance call, and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene26Game extends BaseSceneGame<EScene26World, EScene26Asset> {

	private static EScene26Game instance;

	public static EScene26Game getInstance() {
		if (instance == null) {
			instance = new EScene26Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
