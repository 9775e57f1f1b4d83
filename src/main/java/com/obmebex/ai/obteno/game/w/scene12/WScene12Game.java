/*
 * Ties scene 12's world and asset types to the base scene game and exposes one lazily built shared
 * instance.
 */
package com.obmebex.ai.obteno.game.w.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene12Game extends BaseSceneGame<WScene12World, WScene12Asset> {

    private static WScene12Game instance = null;

    public static WScene12Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new WScene12Game();
        }
        return instance;
    }

    /**
     * 场景名字
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
