/*
 * Entry point for scene 2a, created lazily as one shared instance.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 * 
 */
public class JScene2aGame extends BaseSceneGame<JScene2aWorld, JScene2aAsset> {

	private static JScene2aGame instance;

	public static JScene2aGame getInstance() {
		if (instance == null) {
			instance = new JScene2aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// This AssetInfo resolves to the scene2a package's own class, because the scene29 one is
		// not imported.
		return AssetInfo.TYPE;
    }

}
