/*
 * Exposes one shared scene 34 game, built on the first getInstance call, whose asset type is this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene34Game extends BaseSceneGame<CScene34World, CScene34Asset> {

	private static CScene34Game instance;

	public static CScene34Game getInstance () {
		if (instance == null) {
			instance = new CScene34Game();
		}
		return instance;
	}

	/** 取得asset type */
	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
