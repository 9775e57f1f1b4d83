/*
 * Lazily created singleton game binding NScene18World to NScene18Asset and reporting
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.n.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏信息
 */

public class NScene18Game extends BaseSceneGame<NScene18World, NScene18Asset> {

	private static NScene18Game instance;

	public static NScene18Game getInstance() {
		// The first call creates the instance, and later calls return that same object.
		if (instance == null) {
			instance = new NScene18Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
