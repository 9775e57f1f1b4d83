/*
 * Game entry point for the scene, created once on demand and binding IScene22World and
 * IScene22Asset through the base class generics. It reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.i.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene22Game extends BaseSceneGame<IScene22World, IScene22Asset> {

    private static IScene22Game instance;

    /**
     * The first call builds the game and later calls return that same object.
     */
    public static IScene22Game getInstance() {
        if (instance == null) {
            instance = new IScene22Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
