/*
 * Lazily created single game instance for the clock room; getAssetType returns AssetInfo.TYPE,
 * which selects this package's asset list.
 */
package com.obmebex.ai.obteno.game.f.scene37g;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene37gGame extends BaseSceneGame<FScene37gWorld, FScene37gAsset> {
    private static FScene37gGame instance;

    public static FScene37gGame getInstance() {
        if (instance == null) {
            instance = new FScene37gGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
