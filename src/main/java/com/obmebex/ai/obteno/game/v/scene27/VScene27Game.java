/*
 * Game entry for this scene, tying VScene27World and VScene27Asset together through BaseSceneGame
 * and naming its asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene27Game extends BaseSceneGame<VScene27World, VScene27Asset> {
    
    private static VScene27Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene27Game getInstance() {
        if (instance == null) {
            instance = new VScene27Game();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
