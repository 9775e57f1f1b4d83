/*
 * Game entry for this scene that pairs the world and asset types and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.t.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene00cGame extends BaseSceneGame<TScene00cWorld, TScene00cAsset> {

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TScene00cGame getInstance() {
        if (instance == null) {
            instance = new TScene00cGame();
        }

        return instance;
    }

    private static TScene00cGame instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
