/*
 * Game view for scene 32b, bound to EScene32bWorld and EScene32bAsset. One instance is created on
 * the first getInstance call and returned after that.
 */
package com.obmebex.ai.obteno.game.e.scene32b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * Game view
 */
public class EScene32bGame extends BaseSceneGame<EScene32bWorld, EScene32bAsset> {

    // 单例模式
    private static EScene32bGame instance;

    public static EScene32bGame getInstance() {
        if (instance == null) {
            instance = new EScene32bGame();
        }

        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
