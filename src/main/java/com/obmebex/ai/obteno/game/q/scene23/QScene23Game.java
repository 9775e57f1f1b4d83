/*
 * Game entry for scene 23, kept as one lazily created instance and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene23Game extends BaseSceneGame<QScene23World, QScene23Asset> {

	private static QScene23Game instance;

	public static QScene23Game getInstance() {
		if (instance == null) {
			instance = new QScene23Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
