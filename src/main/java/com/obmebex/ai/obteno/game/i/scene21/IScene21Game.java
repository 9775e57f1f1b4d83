/*
 * Creates one shared game for this scene on the first getInstance call, and names it by the scene
 * type key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.i.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene21Game extends BaseSceneGame<IScene21World, IScene21Asset> {

    private static IScene21Game instance;

    public static IScene21Game getInstance () {
        if (instance == null) {
            instance = new IScene21Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
