/*
 * Single shared game object for this scene that binds its world and asset types and reports
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene4Game extends BaseSceneGame<MScene4World, MScene4Asset> {

    private static MScene4Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    /**
     * Builds the instance on the first call and returns the same object afterwards.
     */
    public static MScene4Game getInstance() {
        if ( instance == null ) {
            instance = new MScene4Game();
        }
        return instance;
    }

}
