/*
 * Creates one shared scene00b game on first request and reports the asset type from this package's
 * AssetInfo, which ties the game to that scene's asset table.
 */
package com.obmebex.ai.obteno.game.s.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene00bGame extends BaseSceneGame<SScene00bWorld, SScene00bAsset> {

    private static SScene00bGame instance;

    public static SScene00bGame getInstance() {
        if (instance == null) {
            instance = new SScene00bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
