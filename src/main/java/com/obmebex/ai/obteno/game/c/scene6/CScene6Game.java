/*
 * Game for scene six, created lazily as one shared instance, whose asset type points at
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene6Game extends BaseSceneGame<CScene6World, CScene6Asset> {

    private static CScene6Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static CScene6Game getInstance() {
        if (instance == null) {
            instance = new CScene6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
