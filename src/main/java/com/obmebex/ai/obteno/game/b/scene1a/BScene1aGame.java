/*
 * Game entry for scene b.scene1a, binding BScene1aWorld and BScene1aAsset through BaseSceneGame
 * and reporting AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene1aGame extends BaseSceneGame<BScene1aWorld, BScene1aAsset> {

    private static BScene1aGame instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static BScene1aGame getInstance() {
        if (instance == null) {
            instance = new BScene1aGame();
        }
        return instance;
    }

    public BScene1aGame() {
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
