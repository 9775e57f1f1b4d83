/*
 * Game entry for this scene, typed on PScene4cWorld and PScene4cAsset; it keeps one lazily built
 * instance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene4c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class PScene4cGame extends BaseSceneGame<PScene4cWorld, PScene4cAsset> {

    private static PScene4cGame instance;

    public static PScene4cGame getInstance() {
        // Built on the first call; later calls return that same object.
        if (instance == null) {
            instance = new PScene4cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
