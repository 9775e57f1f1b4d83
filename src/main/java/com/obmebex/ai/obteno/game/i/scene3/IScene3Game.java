/*
 * Scene 3 game that pairs IScene3World with IScene3Asset and is reached through one lazily created
 * shared instance.
 */
package com.obmebex.ai.obteno.game.i.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene3Game extends BaseSceneGame<IScene3World, IScene3Asset> {

    private static IScene3Game instance;

    /**
     * The first call builds the instance, and each later call returns that same object.
     */
    public static IScene3Game getInstance() {
        if (instance == null) {
            instance = new IScene3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
