/*
 * Scene game kept as one lazily built instance that reports this package's asset type key.
 */
package com.obmebex.ai.obteno.game.a.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene23Game extends BaseSceneGame<AScene23World, AScene23Asset> {
	private static AScene23Game instance;

	public static AScene23Game getInstance() {
		if (instance == null) {
			instance = new AScene23Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
        return AssetInfo.TYPE;
	}
}
