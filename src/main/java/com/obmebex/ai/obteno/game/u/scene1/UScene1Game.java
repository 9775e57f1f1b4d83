/*
 * Creates one shared game instance lazily and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.u.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene1Game extends BaseSceneGame<UScene1World, UScene1Asset> {


    // Instance
    private static UScene1Game instance;

    public static UScene1Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new UScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
