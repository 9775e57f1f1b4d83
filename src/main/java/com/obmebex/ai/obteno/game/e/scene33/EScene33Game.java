/*
 * Lazily created shared game for this scene. It binds the world and asset types and names its
 * asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene33Game extends BaseSceneGame<EScene33World, EScene33Asset> {

	private static EScene33Game instance;

	public static EScene33Game getInstance() {
		if (instance == null) {
			instance = new EScene33Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
