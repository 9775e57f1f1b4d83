/*
 * Holds the scene 22 game as one lazily created shared object, and ties it to the scene 22 asset
 * table through getAssetType.
 */
package com.obmebex.ai.obteno.game.d.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene22Game extends BaseSceneGame<DScene22World, DScene22Asset> {

    private static DScene22Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DScene22Game getInstance() {
        if (instance == null) {
            instance = new DScene22Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
