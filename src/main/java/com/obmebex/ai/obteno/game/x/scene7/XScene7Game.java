/*
 * Lazily created singleton game for scene 7 that pairs XScene7World with XScene7Asset and names
 * itself by the AssetInfo.TYPE visible in this package.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene7Game extends BaseSceneGame<XScene7World, XScene7Asset> {

	private static XScene7Game instance;

	public static XScene7Game getInstance() {
		if (instance == null) {
			instance = new XScene7Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
