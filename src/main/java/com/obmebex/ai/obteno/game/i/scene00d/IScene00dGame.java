/*
 * Lazily created single game object for scene i.scene00d, pairing IScene00dWorld with
 * IScene00dAsset and naming itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene00dGame extends BaseSceneGame<IScene00dWorld, IScene00dAsset> {

	private static IScene00dGame instance;

	public static IScene00dGame getInstance() {
		if (instance == null) {
			instance = new IScene00dGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
