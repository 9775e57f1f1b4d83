/*
 * Game entry for scene 24, typed to MScene24World and MScene24Asset. It is reached through a
 * lazily created single instance and reports m.scene24 as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene24Game extends BaseSceneGame<MScene24World, MScene24Asset> {

    private static MScene24Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MScene24Game getInstance() {
        if (instance == null) {
            instance = new MScene24Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
