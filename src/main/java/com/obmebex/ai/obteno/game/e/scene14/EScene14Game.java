/*
 * Scene game with one lazily created shared instance, bound to EScene14World and EScene14Asset,
 * that reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene14Game extends BaseSceneGame<EScene14World, EScene14Asset> {

	private static EScene14Game instance;

	public static EScene14Game getInstance() {
		if (instance == null) {
			instance = new EScene14Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
