/*
 * Game class for scene 40, typed to VScene40World and VScene40Asset, with getAssetType pointing at
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene40Game extends BaseSceneGame<VScene40World, VScene40Asset> {

    private static VScene40Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterward.
     */
    public static VScene40Game getInstance () {
        if(instance == null) {
            instance = new VScene40Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
