/*
 * Scene one's game as a lazily created single instance that ties EScene1World to EScene1Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene1Game extends BaseSceneGame<EScene1World, EScene1Asset> {

	private static EScene1Game instance;

	public static EScene1Game getInstance() {
		if (instance == null) {
			instance = new EScene1Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
