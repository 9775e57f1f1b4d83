/*
 * Game entry for this scene, binding MScene15World and MScene15Asset as the base class's type
 * parameters.
 */
package com.obmebex.ai.obteno.game.m.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene15Game extends BaseSceneGame<MScene15World, MScene15Asset> {


    private static MScene15Game instance;


    public MScene15Game() {
        super();
    }


    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static MScene15Game getInstance() {
        if (instance == null) {
            instance = new MScene15Game();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
