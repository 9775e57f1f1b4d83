/*
 * Supplies one lazily created game object for scene 8, named after the scene's asset table TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene8Game extends BaseSceneGame<WScene8World, WScene8Asset> {

    private static WScene8Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WScene8Game getInstance() {
        if (instance == null) {
            instance = new WScene8Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
