/*
 * Singleton game for scene 28, typed to KScene28World and KScene28Asset, that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene28Game extends BaseSceneGame<KScene28World, KScene28Asset> {

    private static KScene28Game instance = null;

    public static KScene28Game getInstance() {
        // The instance is created on the first call, and later calls get the same object.
        if (instance == null) {
            instance = new KScene28Game();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
