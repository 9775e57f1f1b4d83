/*
 * Lazily created single game object for scene i.scene00e, pairing IScene00eWorld with
 * IScene00eAsset and naming itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene00eGame extends BaseSceneGame<IScene00eWorld, IScene00eAsset> {

	private static IScene00eGame instance;

	public static IScene00eGame getInstance() {
		if (instance == null) {
			instance = new IScene00eGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
