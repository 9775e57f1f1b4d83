/*
 * Game entry for this scene, exposed through one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.s.scene20b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene20bGame extends BaseSceneGame<SScene20bWorld, SScene20bAsset> {

    private static SScene20bGame instance;

    public static SScene20bGame getInstance() {

        if (instance == null) {
            // Created on the first call; every later call returns this same object.
            instance = new SScene20bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
