/*
 * Scene 11 game, reached through a lazily created single instance, whose name ties it to the
 * AssetInfo table.
 */
package com.obmebex.ai.obteno.game.i.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene11Game extends BaseSceneGame<IScene11World, IScene11Asset> {

    private static IScene11Game instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static IScene11Game getInstance() {
        if (instance == null) {
            instance = new IScene11Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
