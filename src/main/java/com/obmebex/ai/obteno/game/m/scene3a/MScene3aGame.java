/*
 * Single shared game object for this scene that binds the world and asset types to BaseSceneGame
 * and reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene3a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene3aGame extends BaseSceneGame<MScene3aWorld, MScene3aAsset> {
    private static MScene3aGame instance;

    @Override
    public String getAssetType(){
        return AssetInfo.TYPE;
    }

    /**
     * Builds the instance on the first call and hands back that same object afterwards.
     */
    public static MScene3aGame getInstance() {
        if( instance == null ) {
            instance = new MScene3aGame();
        }
        return instance;
    }
}
