/*
 * Exposes one shared scene 33 game, created on the first getInstance call, whose asset type is
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene33Game extends BaseSceneGame<CScene33World, CScene33Asset> {

	private static CScene33Game instance;

	public static CScene33Game getInstance () {
		if (instance == null) {
			instance = new CScene33Game();
		}
		return instance;
	}

	/** 取得asset type */
	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
