/*
 * Game entry point for a.song, kept as one lazily created instance and identified to the asset
 * system by AssetInfo.TYPE. getInstance builds it on the first call and returns that same object
 * on later calls.
 */
package com.obmebex.ai.obteno.game.a.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ASongGame extends BaseSceneGame<ASongWorld, ASongAsset> {

    private static ASongGame instance;

    public static ASongGame getInstance() {
        if (instance == null) {
            instance = new ASongGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
