/*
 * Holds one lazily created game object for this scene, typed with IScene2World and IScene2Asset,
 * and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.i.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene2Game extends BaseSceneGame<IScene2World, IScene2Asset> {

    private static IScene2Game instance;

    /**
     * The first call creates the instance, and each later call returns that same object.
     */
    public static IScene2Game getInstance () {
        if (instance == null) {
            instance = new IScene2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
