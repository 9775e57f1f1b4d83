/*
 * Lazily created single game instance for scene 7, whose asset type points at the AssetInfo table
 * in this package.
 */
package com.obmebex.ai.obteno.game.v.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene7Game extends BaseSceneGame<VScene7World, VScene7Asset> {

    private static VScene7Game instance;

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static VScene7Game getInstance() {
        if (instance == null) {
            instance = new VScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
