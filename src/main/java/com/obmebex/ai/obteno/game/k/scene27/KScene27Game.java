/*
 * Lazily creates one shared scene27 game and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene27Game extends BaseSceneGame<KScene27World, KScene27Asset> {
    private static KScene27Game instance;

    /** 获取单例 */
    public static KScene27Game getInstance() {
        // Created on the first call only; every later call returns that same object.
        if (instance == null) {
            instance = new KScene27Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
