/*
 * Game entry for l.scene5 that binds LScene5World and LScene5Asset to BaseSceneGame and reports
 * the scene5 asset type.
 */
package com.obmebex.ai.obteno.game.l.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene5Game extends BaseSceneGame<LScene5World, LScene5Asset> {

    // <editor-fold desc="单例">

    private static LScene5Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static LScene5Game getInstance() {
        if (instance == null) {
            instance = new LScene5Game();
        }
        return instance;
    }

    // </editor-fold>

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
