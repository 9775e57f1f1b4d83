/*
 * Creates one shared instance of this scene's game on first request and returns it afterwards. It
 * reports AssetInfo.TYPE ("f.scene2a") as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene2a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene2aGame extends BaseSceneGame<FScene2aWorld, FScene2aAsset> {

    public static FScene2aGame getInstance() {
        if (instance == null) {
            instance = new FScene2aGame();
        }

        return instance;
    }

    /**
     * Set by the first getInstance call and reused from then on.
     */
    private static FScene2aGame instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
