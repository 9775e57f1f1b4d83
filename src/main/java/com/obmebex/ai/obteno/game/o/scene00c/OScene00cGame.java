/*
 * Keeps one lazily created game for this scene, tied to OScene00cWorld and OScene00cAsset, and
 * reports the scene's AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene00cGame extends BaseSceneGame<OScene00cWorld, OScene00cAsset> {

    private static OScene00cGame instance;

    public static OScene00cGame getInstance() {
        if (instance == null) {
            instance = new OScene00cGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
