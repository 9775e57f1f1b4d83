/*
 * Lazily created shared game object for scene 22; it ties the world and asset types together and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene22Game extends BaseSceneGame<CScene22World, CScene22Asset> {

	private static CScene22Game instance;
	
	// 唯一实例
	public static CScene22Game getInstance() {
		if (instance == null) {
			instance = new CScene22Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {	
		return AssetInfo.TYPE;
	}
}
