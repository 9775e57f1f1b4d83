/*
 * Provides a lazily created single game object for scene 19, typed with its world and asset
 * classes and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene19Game extends BaseSceneGame<IScene19World, IScene19Asset> {

    private static IScene19Game instance;

    public static IScene19Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new IScene19Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
