/*
 * Lazily created single game object for scene13 that pairs FScene13World with FScene13Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene13Game extends BaseSceneGame<FScene13World, FScene13Asset> {

    private static FScene13Game instance;

    public static FScene13Game getInstance() {
        if (instance == null) {
            instance = new FScene13Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
