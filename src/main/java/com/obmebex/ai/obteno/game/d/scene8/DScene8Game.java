/*
 * Game entry for this scene that ties DScene8World to DScene8Asset and reports AssetInfo.TYPE as
 * its asset key.
 */
package com.obmebex.ai.obteno.game.d.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene8Game extends BaseSceneGame<DScene8World, DScene8Asset> {

    private static DScene8Game instance;

    /**
     * Creates one shared instance on the first call and returns it afterwards.
     */
    public static DScene8Game getInstance() {
        if (instance == null) {
            instance = new DScene8Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
