/*
 * A lazily created singleton game that pairs YScene15World with YScene15Asset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.y.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene15Game extends BaseSceneGame<YScene15World, YScene15Asset> {

	private static YScene15Game instance;

	public static YScene15Game getInstance() {
		if (instance == null) {
			instance = new YScene15Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
