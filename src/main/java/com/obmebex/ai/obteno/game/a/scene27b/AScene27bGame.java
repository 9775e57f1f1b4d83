/*
 * Provides one lazily created game object for the scene and reports the asset type string declared
 * as AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene27b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27bGame extends BaseSceneGame<AScene27bWorld, AScene27bAsset> {

    // 默认单例实例
    private static AScene27bGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static AScene27bGame getInstance() {
        if (instance == null) {
            instance = new AScene27bGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
