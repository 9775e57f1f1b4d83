/*
 * Entry point for i.scene00b: a single shared instance created on first request, with its name
 * taken from the scene's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene00bGame extends BaseSceneGame<IScene00bWorld, IScene00bAsset> {
    private static IScene00bGame instance;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static IScene00bGame getInstance() {
        if (instance == null) {
            instance = new IScene00bGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
