/*
 * Game entry for the m.scene0a scene, typed to MScene0aWorld and MScene0aAsset, reached through
 * one lazily created instance and reporting scene0a's asset type.
 */
package com.obmebex.ai.obteno.game.m.scene0a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene0aGame extends BaseSceneGame<MScene0aWorld, MScene0aAsset> {

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static MScene0aGame getInstance() {
        if(instance == null) {
            instance = new MScene0aGame();
        }
        return instance;
    }
    private static MScene0aGame instance = null;


    @Override
    public String getAssetType() {
        return com.obmebex.ai.obteno.game.m.scene0a.AssetInfo.TYPE;
    }

}
