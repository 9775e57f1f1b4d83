/*
 * Keeps one lazily created EScene17aGame, built on BaseSceneGame with EScene17aWorld and
 * EScene17aAsset, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene17a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene17aGame extends BaseSceneGame<EScene17aWorld, EScene17aAsset> {
    private static EScene17aGame instance;

    public static EScene17aGame getInstance() {
        if (instance == null) {
            instance = new EScene17aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
