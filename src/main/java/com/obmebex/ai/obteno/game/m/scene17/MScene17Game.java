/*
 * Entry point for scene 17: it joins MScene17World and MScene17Asset through BaseSceneGame and
 * picks its assets by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene17Game extends BaseSceneGame<MScene17World, MScene17Asset> {

    private static MScene17Game instance;

    /**
     * The first call creates the game, and every later call returns that same instance.
     */
    public static MScene17Game getInstance() {
        if (instance == null) {
            instance = new MScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
