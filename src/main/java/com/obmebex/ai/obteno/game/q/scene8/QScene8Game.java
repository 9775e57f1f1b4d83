/*
 * Lazily created singleton game for scene 8 that pairs QScene8World with QScene8Asset and reports
 * its name from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * q-Scene8游戏
 *
 */
public class QScene8Game extends BaseSceneGame<QScene8World, QScene8Asset> {

	private static QScene8Game instance;

	public static QScene8Game getInstance() {
		if (instance == null) {
			instance = new QScene8Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
