/*
 * Lazily created single instance of the scene31 game, pairing IScene31World with IScene31Asset. It
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.i.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene31Game extends BaseSceneGame<IScene31World, IScene31Asset> {
    private static IScene31Game instance;

    public static IScene31Game getInstance() {
        if (instance == null) {
            instance = new IScene31Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
