/*
 * Game entry for scene 17 that fixes its world and asset types and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.l.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene17Game extends BaseSceneGame<LScene17World, LScene17Asset> {

    private static LScene17Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static LScene17Game getInstance() {
        if (instance == null) {
            instance = new LScene17Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
