/*
 * Lazily created single game instance for the scene, typed to SScene22cWorld and SScene22cAsset,
 * whose asset type comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene22c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene22cGame extends BaseSceneGame<SScene22cWorld, SScene22cAsset> {

    private static SScene22cGame instance;

    public static SScene22cGame getInstance() {
        if (instance == null) {
            instance = new SScene22cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
