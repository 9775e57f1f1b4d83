/*
 * Scene game for 00a that is reached through one lazily built instance and names its asset package
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景_一般场景
 */
public class ZScene00aGame extends BaseSceneGame<ZScene00aWorld, ZScene00aAsset> {

    /**
     * Builds the game on the first call and returns that same object on every later call.
     */
    public static ZScene00aGame getInstance() {
        if (instance == null) {
            instance = new ZScene00aGame();
        }
        return instance;
    }

    private static ZScene00aGame instance;

    /**
     * Returning AssetInfo.TYPE instead of a literal keeps the package name in one place.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
