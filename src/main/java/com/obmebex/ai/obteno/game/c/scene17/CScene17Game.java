/*
 * Ties the scene 17 world and asset types together and hands out one shared game, which is created
 * on the first getInstance call.
 */
package com.obmebex.ai.obteno.game.c.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene17Game extends BaseSceneGame<CScene17World, CScene17Asset> {

    private static CScene17Game instance;

    public static CScene17Game getInstance() {
        if (instance == null) {
            instance = new CScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
