/*
 * Gives the scene 6 game as one shared instance, typed to its own world and asset classes.
 */
package com.obmebex.ai.obteno.game.p.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene6Game extends BaseSceneGame<PScene6World, PScene6Asset> {

    private static PScene6Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PScene6Game getInstance() {
        if (instance == null) {
            instance = new PScene6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Takes the game name from AssetInfo.TYPE instead of defining it here.
        return AssetInfo.TYPE;
    }
}
