/*
 * Game entry for scene 45, exposed as a lazily created single instance that reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene45;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene45Game extends BaseSceneGame<CScene45World, CScene45Asset> {

    private static CScene45Game instance;

    public static CScene45Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new CScene45Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
