/*
 * Ties the scene 28 world and asset types to BaseSceneGame and names AssetInfo.TYPE as the asset
 * type.
 */
package com.obmebex.ai.obteno.game.l.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene28Game extends BaseSceneGame<LScene28World, LScene28Asset> {

    private static LScene28Game instance;

    /**
     * Built on the first call; later calls return that same object.
     */
    public static LScene28Game getInstance() {
        if (instance == null) {
            instance = new LScene28Game();
        }
        return instance;
    }    
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
