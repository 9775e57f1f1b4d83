/*
 * Game entry for l.scene6 that binds LScene6World and LScene6Asset to BaseSceneGame and reports
 * the scene6 asset type.
 */
package com.obmebex.ai.obteno.game.l.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene6Game extends BaseSceneGame<LScene6World, LScene6Asset> {

    // <editor-fold desc="单例">

    private static LScene6Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static LScene6Game getInstance() {
        if (instance == null) {
            instance = new LScene6Game();
        }
        return instance;
    }

    // </editor-fold>

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
