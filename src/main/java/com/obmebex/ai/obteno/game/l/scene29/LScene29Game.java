/*
 * Entry point for scene 29, binding LScene29World and LScene29Asset to BaseSceneGame and naming
 * AssetInfo.TYPE as its asset set.
 */
package com.obmebex.ai.obteno.game.l.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene29Game extends BaseSceneGame<LScene29World, LScene29Asset> {

    private static LScene29Game instance;

    /**
     * Builds the single instance on the first call and returns that same object on each later
     * call.
     */
    public static LScene29Game getInstance() {
        if (instance == null) {
            instance = new LScene29Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
