/*
 * Scene 7 game, created lazily by getInstance and reused afterwards, which binds CScene7World to
 * CScene7Asset and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene7Game extends BaseSceneGame<CScene7World, CScene7Asset> {

	private static CScene7Game instance;

	public static CScene7Game getInstance() {
		if (instance == null) {
			instance = new CScene7Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
