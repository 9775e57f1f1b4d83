/*
 * Entry point for scene 29: it binds UScene29World and UScene29Asset to the base game and names
 * the u.scene29 asset type.
 */
package com.obmebex.ai.obteno.game.u.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景入口
 */
public class UScene29Game extends BaseSceneGame<UScene29World, UScene29Asset> {

    private static UScene29Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UScene29Game getInstance() {
        if (instance == null) {
            instance = new UScene29Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
