/*
 * Scene 10 game bound to PScene10World and PScene10Asset; getInstance builds one on the first call
 * and returns it after that.
 */
package com.obmebex.ai.obteno.game.p.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene10Game extends BaseSceneGame<PScene10World, PScene10Asset> {

	private static PScene10Game instance;

	public static PScene10Game getInstance() {
		if (instance == null) {
			instance = new PScene10Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
