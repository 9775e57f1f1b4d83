/*
 * Keeps one lazily created game for this scene, tied to OScene00dWorld and OScene00dAsset, and
 * reports the scene's AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene00dGame extends BaseSceneGame<OScene00dWorld, OScene00dAsset> {

    private static OScene00dGame instance;

    public static OScene00dGame getInstance() {
        if (instance == null) {
            instance = new OScene00dGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
