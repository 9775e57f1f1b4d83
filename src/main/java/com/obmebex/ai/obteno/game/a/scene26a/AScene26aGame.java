/*
 * Game configuration for this scene, which pairs AScene26aWorld with AScene26aAsset, is created
 * once by getInstance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏配置
 */
public class AScene26aGame extends BaseSceneGame<AScene26aWorld, AScene26aAsset> {

	private static AScene26aGame instance;
	
	public static AScene26aGame getInstance() {
		if (instance == null) {
			instance = new AScene26aGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
