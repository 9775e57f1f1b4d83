/*
 * Creates one shared game object on first request and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.e.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene8Game extends BaseSceneGame<EScene8World, EScene8Asset>{
    private static EScene8Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static EScene8Game getInstance() {
        if(instance==null){
            instance = new EScene8Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
