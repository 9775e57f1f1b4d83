/*
 * Scene game typed to QScene14World and QScene14Asset, reached through one lazily created shared
 * instance.
 */
package com.obmebex.ai.obteno.game.q.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene14Game extends BaseSceneGame<QScene14World, QScene14Asset> {

	private static QScene14Game instance;

	/**
	 * Builds the instance on the first call, then returns that same object on every later call.
	 */
	public static QScene14Game getInstance() {
		if (instance == null) {
			instance = new QScene14Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
