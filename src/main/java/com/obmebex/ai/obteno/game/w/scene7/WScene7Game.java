/*
 * Supplies one lazily created game object for scene 7, named after the scene's asset table TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene7Game extends BaseSceneGame<WScene7World, WScene7Asset> {

    private static WScene7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WScene7Game getInstance() {
        if (instance == null) {
            instance = new WScene7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
