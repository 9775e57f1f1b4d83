/*
 * Scene 19 game. It pairs RScene19World with RScene19Asset and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.r.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene19Game extends BaseSceneGame<RScene19World, RScene19Asset> {

    private static RScene19Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static RScene19Game getInstance() {
        if (instance == null) {
            instance = new RScene19Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
