/*
 * Game for this scene, held as a lazily created singleton and typed to PScene11World and
 * PScene11Asset.
 */
package com.obmebex.ai.obteno.game.p.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene11Game extends BaseSceneGame<PScene11World, PScene11Asset> {

    private static PScene11Game instance;

    public static PScene11Game getInstance() {
        if (instance == null) {
            instance = new PScene11Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
