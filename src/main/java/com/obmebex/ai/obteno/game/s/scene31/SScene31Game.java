/*
 * Ties scene 31's world and asset types into BaseSceneGame. One instance is created lazily, and it
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene31Game extends BaseSceneGame<SScene31World, SScene31Asset> {
    private static SScene31Game instance;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static SScene31Game getInstance() {
        if (instance == null) {
            instance = new SScene31Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
