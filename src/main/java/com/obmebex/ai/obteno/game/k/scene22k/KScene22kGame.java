/*
 * Singleton game for k.scene22k that pairs KScene22kWorld with KScene22kAsset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene22k;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22kGame extends BaseSceneGame<KScene22kWorld, KScene22kAsset> {

    private static KScene22kGame instance;

    /**
     * Builds the game on the first call and returns that same object afterwards.
     */
    public static KScene22kGame getInstance() {
        if (instance == null) {
            instance = new KScene22kGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
