/*
 * Scene7 game, typed on its world and asset classes, exposed as a single shared instance.
 */
package com.obmebex.ai.obteno.game.m.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene7Game extends BaseSceneGame<MScene7World, MScene7Asset> {

    private static MScene7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MScene7Game getInstance() {
        if (instance == null) {
            instance = new MScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
