/*
 * Lazily created single game object for this scene that ties GScene00gWorld and GScene00gAsset
 * together and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.g.scene00g;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class GScene00gGame extends BaseSceneAsrGame<GScene00gWorld, GScene00gAsset> {

    private static GScene00gGame instance;

    public static GScene00gGame getInstance() {
        if (instance == null) {
            instance = new GScene00gGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
