/*
 * Single lazily built game for this scene, typed to VScene10World and VScene10Asset.
 */
package com.obmebex.ai.obteno.game.v.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene10Game extends BaseSceneGame<VScene10World, VScene10Asset> {
    private static VScene10Game instance;
    /**
     * The first call builds the game, and later calls return that same object.
     */
    public static VScene10Game getInstance() {
        if (instance == null) {
            instance = new VScene10Game();
        }
        return instance;
    }

    /**
     * Ties this game to the asset list declared under AssetInfo.TYPE.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
