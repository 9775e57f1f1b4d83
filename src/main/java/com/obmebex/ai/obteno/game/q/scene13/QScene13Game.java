/*
 * Game entry for scene 13 that ties QScene13World and QScene13Asset together through
 * BaseSceneGame's type parameters and names itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene13Game extends BaseSceneGame<QScene13World, QScene13Asset> {

    private static QScene13Game instance;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static QScene13Game getInstance () {
        if (instance == null) {
            instance = new QScene13Game();
        }

        return instance;
    }

    @Override
    public String getGameName () {
        return AssetInfo.TYPE;
    }
}
