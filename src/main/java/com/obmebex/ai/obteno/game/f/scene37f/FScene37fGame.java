/*
 * Lazily created single game instance for the chase scene; getAssetType returns AssetInfo.TYPE,
 * which selects this package's asset list.
 */
package com.obmebex.ai.obteno.game.f.scene37f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene37fGame extends BaseSceneGame<FScene37fWorld, FScene37fAsset> {

    private static FScene37fGame instance;

    public static FScene37fGame getInstance() {
        if (instance == null) {
            instance = new FScene37fGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
