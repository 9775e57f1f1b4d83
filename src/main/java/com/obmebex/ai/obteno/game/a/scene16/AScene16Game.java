/*
 * Single shared game object for scene 16; it binds AScene16World to AScene16Asset and reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.a.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene16Game extends BaseSceneGame<AScene16World, AScene16Asset> {

    private static AScene16Game instance;

    public static AScene16Game getInstance() {
        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new AScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
