/*
 * Entry point that binds this scene's world and asset types. It hands out one lazily created
 * shared instance and names its asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景程序入口。
 *
 * game.d.scene34
 */
public class DScene34Game extends BaseSceneGame<DScene34World, DScene34Asset> {

	public static DScene34Game getInstance() {
		if (instance == null) {
			instance = new DScene34Game();
		}
		return instance;
	}
	private static DScene34Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
