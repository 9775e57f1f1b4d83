/*
 * One shared game object binds this scene's world and asset types to the base scene game, and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene11Game extends BaseSceneGame<QScene11World, QScene11Asset> {

    private static QScene11Game instance;

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static QScene11Game getInstance() {
        if (instance == null) {
            instance = new QScene11Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
