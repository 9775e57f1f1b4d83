/*
 * Lazily created game object for this scene, reporting AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene8Game extends BaseSceneGame<BScene8World, BScene8Asset> {
    private static BScene8Game instance;
    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static BScene8Game getInstance(){
        if(instance == null){
            instance = new BScene8Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
