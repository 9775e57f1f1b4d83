/*
 * Binds KScene4World and KScene4Asset to BaseSceneGame and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.k.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口类。
 */
public class KScene4Game extends BaseSceneGame<KScene4World, KScene4Asset> {

    private static KScene4Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static KScene4Game getInstance() {
        if (instance == null) {
            instance = new KScene4Game();
        }

        return instance;
    }

}
