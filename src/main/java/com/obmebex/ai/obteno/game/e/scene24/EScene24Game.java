/*
 * Lazily created single game object for scene 24, typed to its world and asset classes, whose name
 * is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene24Game extends BaseSceneGame<EScene24World, EScene24Asset> {

    private static EScene24Game instance;

    /**
     * Singleton accessor
     */
    public static EScene24Game getInstance() {
        // The first call creates the game; every later call returns that same object.
        if (instance == null) {
            instance = new EScene24Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
