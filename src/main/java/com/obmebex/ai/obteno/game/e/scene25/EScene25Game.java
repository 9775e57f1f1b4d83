/*
 * Lazily created single game object for scene 25, typed to its world and asset classes, whose name
 * is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene25Game extends BaseSceneGame<EScene25World, EScene25Asset> {

    private static EScene25Game instance;

    /**
     * Singleton accessor
     */
    public static EScene25Game getInstance() {
        // The first call creates the game; every later call returns that same object.
        if (instance == null) {
            instance = new EScene25Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
