/*
 * Scene game kept as one lazily built instance that reports this package's asset type key.
 */
package com.obmebex.ai.obteno.game.a.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene24Game extends BaseSceneGame<AScene24World, AScene24Asset> {
	private static AScene24Game instance;

	public static AScene24Game getInstance() {
		if (instance == null) {
			instance = new AScene24Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
        return AssetInfo.TYPE;
	}
}
