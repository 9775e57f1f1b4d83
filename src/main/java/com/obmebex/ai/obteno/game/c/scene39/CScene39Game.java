/*
 * Lazily created single game object for this scene; it binds the world and asset types and reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.c.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene39Game extends BaseSceneGame<CScene39World, CScene39Asset> {

	private static CScene39Game instance = null;

	public static CScene39Game getInstance () {
		if (instance == null) {
			instance = new CScene39Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
