/*
 * Game entry for scene 32. It binds CScene32World and CScene32Asset to the base game and names
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene32Game extends BaseSceneGame<CScene32World, CScene32Asset> {

    private static CScene32Game instance;

    /**
     * Builds the instance on the first call and returns that same instance on each later call.
     */
    public static CScene32Game getInstance() {
        if (instance == null) {
            instance = new CScene32Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
