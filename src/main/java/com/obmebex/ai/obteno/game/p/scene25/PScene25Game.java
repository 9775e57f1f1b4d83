/*
 * Game entry for scene 25 that binds PScene25World and PScene25Asset to BaseSceneGame and names
 * its asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene25Game extends BaseSceneGame<PScene25World, PScene25Asset> {

    private static PScene25Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PScene25Game getInstance() {
        if ( instance == null ) {
            instance = new PScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
