/*
 * Keeps one lazily created, shared FScene11Game in a static field returned by getInstance, and
 * reports AssetInfo.TYPE from this package as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene11Game extends BaseSceneGame<FScene11World, FScene11Asset> {

    private static FScene11Game instance;

    public static FScene11Game getInstance() {
        if (instance == null) {
            instance = new FScene11Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
