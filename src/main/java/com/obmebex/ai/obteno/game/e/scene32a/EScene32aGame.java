/*
 * Game view for scene 32a, bound to EScene32aWorld and EScene32aAsset. One instance is created on
 * the first getInstance call and returned after that.
 */
package com.obmebex.ai.obteno.game.e.scene32a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * Game view
 */
public class EScene32aGame extends BaseSceneGame<EScene32aWorld, EScene32aAsset> {
    // 单例模式
    private static EScene32aGame instance;

    public static EScene32aGame getInstance() {
        if (instance == null) {
            instance = new EScene32aGame();
        }

        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
