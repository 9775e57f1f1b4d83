/*
 * Lazily created single game instance for scene 6, whose asset type points at the AssetInfo table
 * in this package.
 */
package com.obmebex.ai.obteno.game.v.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene6Game extends BaseSceneGame<VScene6World, VScene6Asset> {

    private static VScene6Game instance;

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static VScene6Game getInstance() {
        if (instance == null) {
            instance = new VScene6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
