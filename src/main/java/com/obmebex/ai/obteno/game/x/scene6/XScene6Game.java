/*
 * Lazily created singleton game for scene 6 that binds XScene6World and XScene6Asset to the base
 * scene game and names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene6Game extends BaseSceneGame<XScene6World, XScene6Asset> {

	private static XScene6Game instance;

	public static XScene6Game getInstance() {
		if (instance == null) {
			instance = new XScene6Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
