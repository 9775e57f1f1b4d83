/*
 * Binds XScene16World and XScene16Asset as a scene game, reachable as a single lazily created
 * instance whose name is the scene 16 AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene16Game extends BaseSceneGame<XScene16World, XScene16Asset> {

	private static XScene16Game instance = null;

	public static XScene16Game getInstance() {
		if (instance == null) {
			instance = new XScene16Game();
		}
		return instance;
	}

	/** 资源类名/路径标识符 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
