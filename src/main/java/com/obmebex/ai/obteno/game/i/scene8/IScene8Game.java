/*
 * Lazily created single instance of the scene 8 game, binding IScene8World and IScene8Asset to
 * BaseSceneGame and naming itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene8Game extends BaseSceneGame<IScene8World, IScene8Asset> {
    private static IScene8Game instance;

    public static IScene8Game getInstance() {
        if (instance == null) {
            instance = new IScene8Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
