/*
 * Entry point for scene 26a: a single game object ties DScene26aWorld and DScene26aAsset together
 * through BaseSceneGame and names its asset set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 游戏入口，可指定游戏资源、世界、设置、更新频率等 */
public class DScene26aGame extends BaseSceneGame<DScene26aWorld, DScene26aAsset> {

    private static DScene26aGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static DScene26aGame getInstance() {
        if (instance == null) {
            instance = new DScene26aGame();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
