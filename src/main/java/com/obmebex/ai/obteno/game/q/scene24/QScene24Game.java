/*
 * Keeps one lazily created game for this scene, built on QScene24World and QScene24Asset and named
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene24Game extends BaseSceneGame<QScene24World, QScene24Asset> {

    private static QScene24Game instance;

	public static QScene24Game getInstance() {
		if (instance == null) {
			instance = new QScene24Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
