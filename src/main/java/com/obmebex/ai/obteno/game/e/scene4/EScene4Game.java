/*
 * Lazily created single game object for scene 4 that pairs EScene4World with EScene4Asset and
 * names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene4Game extends BaseSceneGame<EScene4World, EScene4Asset> {

	private static EScene4Game instance;

	public static EScene4Game getInstance() {

		if (instance == null) {
			instance = new EScene4Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {

		return AssetInfo.TYPE;
	}

}
