/*
 * Provides the lazily created shared game object for scene12b, typed with its world and asset
 * classes, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene12bGame extends BaseSceneGame<EScene12bWorld, EScene12bAsset> {

    private static EScene12bGame instance;

    public static EScene12bGame getInstance() {
        if (instance == null) {
            instance = new EScene12bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
