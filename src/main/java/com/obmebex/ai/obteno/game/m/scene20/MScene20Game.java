/*
 * Entry class for the scene 20 game, bound to MScene20World and MScene20Asset and reached through
 * one shared instance.
 */
package com.obmebex.ai.obteno.game.m.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene20Game extends BaseSceneGame<MScene20World, MScene20Asset> {
    private static MScene20Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static MScene20Game getInstance() {
        if (instance == null) {
            instance = new MScene20Game();
        }
        return instance;
    }

    /**
     * Points the game at the scene 20 AssetInfo.TYPE.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
