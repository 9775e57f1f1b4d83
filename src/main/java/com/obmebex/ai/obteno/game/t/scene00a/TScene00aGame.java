/*
 * Game entry for this scene that pairs the world and asset types and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.t.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene00aGame extends BaseSceneGame<TScene00aWorld, TScene00aAsset> {

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TScene00aGame getInstance() {
        if (instance == null) {
            instance = new TScene00aGame();
        }

        return instance;
    }

    private static TScene00aGame instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
