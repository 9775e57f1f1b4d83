/*
 * Creates a single scene 30 game lazily on the first getInstance call and reports AssetInfo.TYPE
 * as its asset type, which ties it to the scene 30 asset list.
 */
package com.obmebex.ai.obteno.game.l.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene30Game extends BaseSceneGame<LScene30World, LScene30Asset> {

    private static LScene30Game instance;

    public static LScene30Game getInstance() {
        if (instance == null) {
            instance = new LScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
