/*
 * Scene game that pairs RScene2World with RScene2Asset and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene2Game extends BaseSceneGame<RScene2World, RScene2Asset> {

    private static RScene2Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RScene2Game getInstance() {
        if (instance == null) {
            instance = new RScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
