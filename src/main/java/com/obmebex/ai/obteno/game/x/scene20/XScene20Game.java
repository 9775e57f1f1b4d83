/*
 * Game entry point, created lazily as one shared instance, that pairs XScene20World with
 * XScene20Asset and names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene20Game extends BaseSceneGame<XScene20World, XScene20Asset> {

	private static XScene20Game instance;

	public static XScene20Game getInstance() {
		if (instance == null) {
			instance = new XScene20Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
