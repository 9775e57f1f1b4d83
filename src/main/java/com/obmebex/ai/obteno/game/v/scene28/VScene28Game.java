/*
 * Game entry for this scene, tying VScene28World and VScene28Asset together through BaseSceneGame
 * and naming its asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene28Game extends BaseSceneGame<VScene28World, VScene28Asset> {
    
    private static VScene28Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene28Game getInstance() {
        if (instance == null) {
            instance = new VScene28Game();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
