/*
 * Entry point for i.scene00a: a single shared instance created on first request, with its name
 * taken from the scene's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene00aGame extends BaseSceneGame<IScene00aWorld, IScene00aAsset> {
    private static IScene00aGame instance;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static IScene00aGame getInstance() {
        if (instance == null) {
            instance = new IScene00aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
