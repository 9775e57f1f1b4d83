/*
 * Game entry for scene 12b that ties QScene12bWorld and QScene12bAsset together through
 * BaseSceneGame's type parameters and names itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene12b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene12bGame extends BaseSceneGame<QScene12bWorld, QScene12bAsset> {

    private static QScene12bGame instance;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static QScene12bGame getInstance () {
        if (instance == null) {
            instance = new QScene12bGame();
        }

        return instance;
    }

    @Override
    public String getGameName () {
        return AssetInfo.TYPE;
    }
}
