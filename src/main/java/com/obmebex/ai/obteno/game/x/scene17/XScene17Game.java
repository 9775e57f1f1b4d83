/*
 * Binds XScene17World and XScene17Asset as a scene game, reachable as a single lazily created
 * instance whose name is the scene 17 AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene17Game extends BaseSceneGame<XScene17World, XScene17Asset> {

	private static XScene17Game instance = null;

	public static XScene17Game getInstance() {
		if (instance == null) {
			instance = new XScene17Game();
		}
		return instance;
	}

	/** 资源类名/路径标识符 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
