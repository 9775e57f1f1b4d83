/*
 * Scene game typed on IScene7World and IScene7Asset. Callers reach one shared instance through
 * getInstance, and the game names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene7Game extends BaseSceneGame<IScene7World, IScene7Asset> {

    private static IScene7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static IScene7Game getInstance() {
        if (instance == null) {
            instance = new IScene7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
