/*
 * Game entry for this scene, pairing its world and asset classes; getInstance creates one object
 * on first call and returns that same object afterwards.
 */
package com.obmebex.ai.obteno.game.s.scene22b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene22bGame extends BaseSceneGame<SScene22bWorld, SScene22bAsset> {

    private static SScene22bGame instance;

    public static SScene22bGame getInstance() {
        if (instance == null) {
            instance = new SScene22bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
