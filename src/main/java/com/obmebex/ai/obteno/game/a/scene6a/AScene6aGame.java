/*
 * Holds one shared game object for this scene, typed with its world and asset classes, and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.a.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene6aGame extends BaseSceneGame<AScene6aWorld, AScene6aAsset> {
    private static AScene6aGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AScene6aGame getInstance() {
        if (instance == null) {
            instance = new AScene6aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
