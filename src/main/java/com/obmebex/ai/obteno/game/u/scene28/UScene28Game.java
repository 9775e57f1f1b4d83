/*
 * Entry point for scene 28: it binds UScene28World and UScene28Asset to the base game and names
 * the u.scene28 asset type.
 */
package com.obmebex.ai.obteno.game.u.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景入口
 */
public class UScene28Game extends BaseSceneGame<UScene28World, UScene28Asset> {

    private static UScene28Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UScene28Game getInstance() {
        if (instance == null) {
            instance = new UScene28Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
