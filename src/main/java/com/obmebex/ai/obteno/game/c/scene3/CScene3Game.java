/*
 * Binds this scene's world and asset classes to BaseSceneGame and reports AssetInfo.TYPE as the
 * asset type to load.
 */
package com.obmebex.ai.obteno.game.c.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene3Game extends BaseSceneGame<CScene3World, CScene3Asset> {
    private static CScene3Game instance;

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static CScene3Game getInstance() {
        if (instance == null) {
            instance = new CScene3Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
