/*
 * Keeps a single game object for the scene, created lazily, and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.d.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene10Game extends BaseSceneGame<DScene10World, DScene10Asset> {

    private static DScene10Game instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static DScene10Game getInstance() {
        if (instance == null) {
            instance = new DScene10Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
