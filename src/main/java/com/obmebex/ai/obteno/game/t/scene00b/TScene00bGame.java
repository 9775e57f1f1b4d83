/*
 * Game entry for this scene that pairs the world and asset types and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.t.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene00bGame extends BaseSceneGame<TScene00bWorld, TScene00bAsset> {

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TScene00bGame getInstance() {
        if (instance == null) {
            instance = new TScene00bGame();
        }

        return instance;
    }

    private static TScene00bGame instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
