/*
 * Lazily created singleton entry point that ties SScene22aWorld to SScene22aAsset and reports this
 * scene's asset type from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class SScene22aGame extends BaseSceneGame<SScene22aWorld, SScene22aAsset> {

    /**
     * 游戏单例
     */
    private static SScene22aGame instance;

    public static SScene22aGame getInstance() {
        if (instance == null) {
            instance = new SScene22aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
