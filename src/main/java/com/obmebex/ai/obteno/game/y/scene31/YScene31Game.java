/*
 * Game entry for the scene, shared through a lazily created instance, whose name is AssetInfo.TYPE
 * and whose types are YScene31World and YScene31Asset.
 */
package com.obmebex.ai.obteno.game.y.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene31Game extends BaseSceneGame<YScene31World, YScene31Asset> {

	private static YScene31Game instance;

	public static YScene31Game getInstance () {
		if (instance == null) {
			instance = new YScene31Game();
		}
		return instance;
	}

	@Override
	public String getGameName () {
		return AssetInfo.TYPE;
	}

	public YScene31Game () {
		
	}

}
