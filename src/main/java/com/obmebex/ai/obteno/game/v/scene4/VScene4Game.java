/*
 * Game class for scene 4, typed to VScene4World and VScene4Asset and reached through one shared
 * instance.
 */
package com.obmebex.ai.obteno.game.v.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene4Game extends BaseSceneGame<VScene4World, VScene4Asset> {

    private static VScene4Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene4Game getInstance () {
        if(instance == null) {
            instance = new VScene4Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
