/*
 * Lazily creates one shared game for this scene, typed by its world and asset classes.
 */
package com.obmebex.ai.obteno.game.p.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene22Game extends BaseSceneGame<PScene22World, PScene22Asset> {

	// 实例
	private static PScene22Game instance;

	/**
	 * First call builds the instance, and later calls return that same object.
	 */
	public static PScene22Game getInstance() {
		if (instance == null) {
			instance = new PScene22Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
