/*
 * Singleton game for k.scene22j that pairs KScene22jWorld with KScene22jAsset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene22j;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22jGame extends BaseSceneGame<KScene22jWorld, KScene22jAsset> {

    private static KScene22jGame instance;

    /**
     * Builds the game on the first call and returns that same object afterwards.
     */
    public static KScene22jGame getInstance() {
        if (instance == null) {
            instance = new KScene22jGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
