/*
 * Runs the r.scene1 scene on RScene1World and RScene1Asset from one lazily created shared instance
 * that reports the AssetInfo type key.
 */
package com.obmebex.ai.obteno.game.r.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene1Game extends BaseSceneGame<RScene1World, RScene1Asset> {

    private static RScene1Game instance;

    public static RScene1Game getInstance() {
        if (instance == null) {
            instance = new RScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
