/*
 * Supplies one lazily created game object for the scene and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.c.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene27Game extends BaseSceneGame<CScene27World, CScene27Asset> {

    private static CScene27Game instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CScene27Game getInstance() {
        if(instance == null) {
            instance = new CScene27Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
