/*
 * Scene game for 00b that is reached through one lazily built instance and names its asset package
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景_一般场景
 */
public class ZScene00bGame extends BaseSceneGame<ZScene00bWorld, ZScene00bAsset> {

    /**
     * Builds the game on the first call and returns that same object on every later call.
     */
    public static ZScene00bGame getInstance() {
        if (instance == null) {
            instance = new ZScene00bGame();
        }
        return instance;
    }

    private static ZScene00bGame instance;

    /**
     * Returning AssetInfo.TYPE instead of a literal keeps the package name in one place.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
