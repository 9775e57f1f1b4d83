/*
 * Lazily built single game object for scene 39. It pairs FScene39World with FScene39Asset and
 * names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene39Game extends BaseSceneGame<FScene39World, FScene39Asset> {

    private static FScene39Game instance;

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static FScene39Game getInstance() {
        if (instance == null) {
            instance = new FScene39Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
