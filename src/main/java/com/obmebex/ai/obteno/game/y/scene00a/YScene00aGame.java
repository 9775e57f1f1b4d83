/*
 * Binds scene 00a's world and asset types to BaseSceneGame and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.y.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene00aGame extends BaseSceneGame<YScene00aWorld, YScene00aAsset> {

    private static YScene00aGame instance;

    /**
     * Builds the shared game on the first call and returns that same object on every later call.
     */
    public static YScene00aGame getInstance() {
        if (instance == null) {
            instance = new YScene00aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
