/*
 * Game entry for the scene: it ties together its world and asset types and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene32Game extends BaseSceneGame<ZScene32World, ZScene32Asset> {

    private static ZScene32Game instance;

    /**
     * Creates the single instance on the first call; later calls return that same object.
     */
    public static ZScene32Game getInstance() {
        if (instance == null) {
            instance = new ZScene32Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
