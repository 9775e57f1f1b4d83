/*
 * Game entry for scene 44a, exposed as a lazily created single instance that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene44a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene44aGame extends BaseSceneGame<CScene44aWorld, CScene44aAsset> {

    private static CScene44aGame instance;

    public static CScene44aGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new CScene44aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
