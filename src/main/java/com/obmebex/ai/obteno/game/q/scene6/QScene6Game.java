/*
 * Single game object that pairs QScene6World with QScene6Asset and reports AssetInfo.TYPE as its
 * name.
 */
package com.obmebex.ai.obteno.game.q.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene6Game extends BaseSceneGame<QScene6World, QScene6Asset> {

    private static QScene6Game instance;

    /**
     * Makes the instance on the first call and returns that same object on every later call.
     */
    public static QScene6Game getInstance() {
        if (instance == null) {
            instance = new QScene6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
