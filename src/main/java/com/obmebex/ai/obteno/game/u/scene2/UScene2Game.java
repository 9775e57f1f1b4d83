/*
 * Game class for this scene, typed on UScene2World and UScene2Asset. It is reached through one
 * shared, lazily created instance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.u.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene2Game extends BaseSceneGame<UScene2World, UScene2Asset> {
    private static UScene2Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static UScene2Game getInstance(){
        if(instance == null){
            instance = new UScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
