/*
 * Lazily creates one shared scene 22 game over UScene22World and UScene22Asset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.u.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene22Game extends BaseSceneGame<UScene22World, UScene22Asset> {

	private static UScene22Game instance;

	public static UScene22Game getInstance() {
		if (instance == null) {
			instance = new UScene22Game();
		}

		return instance;
	}

	@Override
	public String getAssetType(){
		return AssetInfo.TYPE;
	}
}
