/*
 * Entry class for the scene 2 game, bound to MScene2World and MScene2Asset and reached through one
 * shared instance.
 */
package com.obmebex.ai.obteno.game.m.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene2Game extends BaseSceneGame<MScene2World,MScene2Asset> {
    private static MScene2Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static MScene2Game getInstance() {
        if(instance == null) {
            instance = new MScene2Game();
        }
        return instance;
    }
    /**
     * Points the game at AssetInfo.TYPE.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
