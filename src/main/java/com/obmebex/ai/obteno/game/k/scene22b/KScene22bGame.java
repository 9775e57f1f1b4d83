/*
 * Creates the k.scene22b game once on first getInstance call, typed to its world and asset
 * classes, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene22b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22bGame extends BaseSceneGame<KScene22bWorld, KScene22bAsset> {

    /** singleton instance */
    private static KScene22bGame instance;

    public static KScene22bGame getInstance() {
        if (instance == null) instance = new KScene22bGame();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
