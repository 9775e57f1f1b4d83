/*
 * Game entry for the scene: it pairs its world and asset types and reports AssetInfo.TYPE as its
 * asset key.
 */
package com.obmebex.ai.obteno.game.g.scene4b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * G scene 4b 的主游戏类。
 */
public class GScene4bGame extends BaseSceneGame<GScene4bWorld, GScene4bAsset> {

    private static GScene4bGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GScene4bGame getInstance() {
        if (instance == null) {
            instance = new GScene4bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
