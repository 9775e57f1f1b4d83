/*
 * Game entry for scene 36b that ties DScene36bWorld to DScene36bAsset and names its asset set
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene36b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene36bGame extends BaseSceneGame<DScene36bWorld, DScene36bAsset> {

    private static DScene36bGame instance;

    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static DScene36bGame getInstance() {
        if (instance == null) {
            instance = new DScene36bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
