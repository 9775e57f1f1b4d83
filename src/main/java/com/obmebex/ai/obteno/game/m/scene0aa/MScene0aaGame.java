/*
 * Game entry for the m.scene0aa scene, typed to MScene0aaWorld and MScene0aaAsset, reached through
 * one lazily created instance and reporting scene0aa's asset type.
 */
package com.obmebex.ai.obteno.game.m.scene0aa;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene0aaGame extends BaseSceneGame<MScene0aaWorld, MScene0aaAsset> {

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static MScene0aaGame getInstance() {
        if(instance == null) {
            instance = new MScene0aaGame();
        }
        return instance;
    }
    private static MScene0aaGame instance = null;


    @Override
    public String getAssetType() {
        return com.obmebex.ai.obteno.game.m.scene0aa.AssetInfo.TYPE;
    }

}
