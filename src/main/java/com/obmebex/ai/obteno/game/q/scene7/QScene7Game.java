/*
 * Lazily created singleton game for scene 7 that reports its name from this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * q-Scene7游戏
 *
 */
public class QScene7Game extends BaseSceneGame<QScene7World, QScene7Asset> {

	private static QScene7Game instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static QScene7Game getInstance() {
		if (instance == null) {
			instance = new QScene7Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
