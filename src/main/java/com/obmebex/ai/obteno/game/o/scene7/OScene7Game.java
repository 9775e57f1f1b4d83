/*
 * Singleton game for scene 7: the first getInstance call creates it and later calls return it. It
 * reports AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.o.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene7Game extends BaseSceneGame<OScene7World, OScene7Asset> {
    private static OScene7Game instance = null;

    public static OScene7Game getInstance() {
        if (instance == null) {
            instance = new OScene7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
