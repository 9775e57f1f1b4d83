/*
 * Binds VScene9World and VScene9Asset into a scene game. The game is created lazily as one shared
 * instance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene9Game extends BaseSceneGame<VScene9World, VScene9Asset> {

    private static VScene9Game instance;

    public static VScene9Game getInstance() {
        if (instance == null) {
            instance = new VScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
