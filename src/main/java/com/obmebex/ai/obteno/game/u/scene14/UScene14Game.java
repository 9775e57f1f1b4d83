/*
 * Supplies one shared game object for this scene and reports which asset type it loads.
 */
package com.obmebex.ai.obteno.game.u.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene14Game extends BaseSceneGame<UScene14World, UScene14Asset> {

    private static UScene14Game instance;

    public static UScene14Game getInstance() {
        // Created on the first call only; every later call returns that same object.
        if (instance == null) {
            instance = new UScene14Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
