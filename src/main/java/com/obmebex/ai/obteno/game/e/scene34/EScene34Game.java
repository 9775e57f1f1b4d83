/*
 * Lazily created single game object for scene 34 that pairs EScene34World with EScene34Asset and
 * names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene34Game extends BaseSceneGame<EScene34World, EScene34Asset> {

	private static EScene34Game instance;

	public static EScene34Game getInstance() {

		if (instance == null) {
			instance = new EScene34Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {

		return AssetInfo.TYPE;
	}

}
