/*
 * Scene 1 game bound to PScene1World and PScene1Asset; getInstance builds one on the first call
 * and returns it after that.
 */
package com.obmebex.ai.obteno.game.p.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene1Game extends BaseSceneGame<PScene1World, PScene1Asset> {

	private static PScene1Game instance;

	public static PScene1Game getInstance() {
		if (instance == null) {
			instance = new PScene1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
