/*
 * Keeps one lazily created game for the scene, built on the first getInstance call, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene19b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class AScene19bGame extends BaseSceneAsrGame<AScene19bWorld, AScene19bAsset> {

    private static AScene19bGame instance;

    public static AScene19bGame getInstance() {
        // Later calls return the same object.
        if (instance == null) {
            instance = new AScene19bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
