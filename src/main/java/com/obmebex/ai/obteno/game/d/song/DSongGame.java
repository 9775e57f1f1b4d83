/*
 * Singleton game typed on DSongWorld and DSongAsset that reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DSongGame extends BaseSceneGame<DSongWorld, DSongAsset> {

    private static DSongGame instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static DSongGame getInstance() {
        if (instance == null) {
            instance = new DSongGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
