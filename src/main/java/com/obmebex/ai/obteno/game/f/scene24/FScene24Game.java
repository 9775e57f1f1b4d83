/*
 * Scene 24 game bound to FScene24World and FScene24Asset, reached through one lazily created
 * shared instance and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene24Game extends BaseSceneGame<FScene24World, FScene24Asset> {

    private static FScene24Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FScene24Game getInstance() {
        if (instance == null) {
            instance = new FScene24Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
