/*
 * Single shared game for the scene, created on the first getInstance call, binding HScene8World
 * and HScene8Asset and reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene8Game extends BaseSceneGame<HScene8World, HScene8Asset> {
    private static HScene8Game instance;
    public static HScene8Game getInstance() {
        if (instance == null) {
            instance = new HScene8Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
