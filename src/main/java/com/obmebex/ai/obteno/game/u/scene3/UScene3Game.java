/*
 * Binds UScene3World and UScene3Asset into one shared game object.
 */
package com.obmebex.ai.obteno.game.u.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏
 */
public class UScene3Game extends BaseSceneGame<UScene3World, UScene3Asset> {

    private static UScene3Game instance;

    /**
     * The first call creates the game, and later calls return that same object.
     */
    public static UScene3Game getInstance() {
        if (instance == null) {
            instance = new UScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
