/*
 * Single game object that pairs QScene26World with QScene26Asset and reports AssetInfo.TYPE as its
 * name.
 */
package com.obmebex.ai.obteno.game.q.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene26Game extends BaseSceneGame<QScene26World, QScene26Asset> {

    private static QScene26Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static QScene26Game getInstance() {
        if (instance == null) {
            instance = new QScene26Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
