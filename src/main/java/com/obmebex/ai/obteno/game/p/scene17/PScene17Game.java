/*
 * Lazily created singleton game for this scene, typed to its world and asset classes, that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene17Game extends BaseSceneGame<PScene17World, PScene17Asset> {

    private static PScene17Game instance;

    public static PScene17Game getInstance() {
        if (instance == null) {
            instance = new PScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
