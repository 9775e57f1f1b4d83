/*
 * Keeps one lazily created game object for scene 11, typed to LScene11World and LScene11Asset, and
 * reports the l.scene11 asset key.
 */
package com.obmebex.ai.obteno.game.l.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene11Game extends BaseSceneGame<LScene11World, LScene11Asset> {

    private static LScene11Game instance;

    public static LScene11Game getInstance() {
        if (instance == null) {
            instance = new LScene11Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return com.obmebex.ai.obteno.game.l.scene11.AssetInfo.TYPE;
    }

}
