/*
 * Game entry for scene 22, reached through one lazily created instance, with its name taken from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene22Game extends BaseSceneGame<QScene22World, QScene22Asset> {

	private static QScene22Game instance;

	public static QScene22Game getInstance() {
		if (instance == null) {
			instance = new QScene22Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
