/*
 * Lazily created single instance of the scene30 game, pairing IScene30World with IScene30Asset. It
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.i.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene30Game extends BaseSceneGame<IScene30World, IScene30Asset> {
    private static IScene30Game instance;

    public static IScene30Game getInstance() {
        if (instance == null) {
            instance = new IScene30Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
