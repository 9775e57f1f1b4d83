/*
 * Scene ten's game as a lazily created single instance that ties EScene10World to EScene10Asset
 * and reports scene ten's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene10Game extends BaseSceneGame<EScene10World, EScene10Asset> {

	private static EScene10Game instance;

	public static EScene10Game getInstance() {
		if (instance == null) {
			instance = new EScene10Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
