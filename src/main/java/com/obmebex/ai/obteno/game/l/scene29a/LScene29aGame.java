/*
 * Entry point for scene 29a, held as one lazily created instance that getInstance returns, with
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene29a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class LScene29aGame extends BaseSceneGame<LScene29aWorld, LScene29aAsset> {

    private static LScene29aGame instance;

    public static LScene29aGame getInstance() {
        if (instance == null) {
            instance = new LScene29aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
