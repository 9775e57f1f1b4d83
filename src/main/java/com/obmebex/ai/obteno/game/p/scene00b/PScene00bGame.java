/*
 * Game entry for scene 00b, reached through a lazily created shared instance; it binds the world
 * and asset types and names its asset table by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene00bGame extends BaseSceneGame<PScene00bWorld, PScene00bAsset> {

    private static PScene00bGame instance = null;

    public static PScene00bGame getInstance() {
        if (instance == null) {
            instance = new PScene00bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
