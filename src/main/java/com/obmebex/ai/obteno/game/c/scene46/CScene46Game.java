/*
 * Game entry for scene 46, which ties the world and asset classes together and names the asset
 * table through getAssetType.
 */
package com.obmebex.ai.obteno.game.c.scene46;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene46Game extends BaseSceneGame<CScene46World, CScene46Asset> {

    private static CScene46Game instance;

    public CScene46Game() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CScene46Game getInstance() {
        if (instance == null) {
            instance = new CScene46Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
