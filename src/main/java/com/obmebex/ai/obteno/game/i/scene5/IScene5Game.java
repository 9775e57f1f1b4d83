/*
 * Provides the scene's game as one shared, lazily created instance whose name is read from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene5Game extends BaseSceneGame<IScene5World, IScene5Asset> {

    private static IScene5Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static IScene5Game getInstance() {
        if (instance == null) {
            instance = new IScene5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
