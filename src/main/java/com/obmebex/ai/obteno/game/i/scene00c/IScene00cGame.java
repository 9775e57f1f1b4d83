/*
 * Entry point for i.scene00c: a single shared instance created on first request, with its name
 * taken from the scene's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene00cGame extends BaseSceneGame<IScene00cWorld, IScene00cAsset> {
    private static IScene00cGame instance;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static IScene00cGame getInstance() {
        if (instance == null) {
            instance = new IScene00cGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
