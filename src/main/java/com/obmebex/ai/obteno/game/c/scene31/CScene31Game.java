/*
 * Game entry for scene 31. It binds CScene31World and CScene31Asset to the base game and names
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene31Game extends BaseSceneGame<CScene31World, CScene31Asset> {

    private static CScene31Game instance;

    /**
     * Builds the instance on the first call and returns that same instance on each later call.
     */
    public static CScene31Game getInstance() {
        if (instance == null) {
            instance = new CScene31Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
