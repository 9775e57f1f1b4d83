/*
 * Keeps one lazily created instance, built on the first getInstance call, and reports
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene26Game extends BaseSceneGame<XScene26World, XScene26Asset> {

	private static XScene26Game instance;

	public static XScene26Game getInstance() {
		if (instance == null) {
			instance = new XScene26Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
