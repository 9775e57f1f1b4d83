/*
 * Game entry for scene 16 that fixes its world and asset types and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.l.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene16Game extends BaseSceneGame<LScene16World, LScene16Asset> {

    private static LScene16Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static LScene16Game getInstance() {
        if (instance == null) {
            instance = new LScene16Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
