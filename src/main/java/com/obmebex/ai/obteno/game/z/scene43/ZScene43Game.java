/*
 * Ties BaseSceneGame to ZScene43World and ZScene43Asset, keeps one shared instance and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene43Game extends BaseSceneGame<ZScene43World, ZScene43Asset> {

    private static ZScene43Game instance;
    public static ZScene43Game getInstance() {
        // The instance is built on the first call and returned again on later calls.
        if (instance == null) {
            instance = new ZScene43Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
