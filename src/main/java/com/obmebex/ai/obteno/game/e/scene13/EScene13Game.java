/*
 * Lazily created single game object for scene13, typed to its world and asset classes, which
 * reports AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.e.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene13Game extends BaseSceneGame<EScene13World, EScene13Asset> {

    private static EScene13Game instance;

    public static EScene13Game getInstance() {
        if (instance == null) {
            instance = new EScene13Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
