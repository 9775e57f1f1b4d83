/*
 * Game entry for the scene, typed to its world and asset classes. It reports AssetInfo.TYPE as its
 * name and creates one shared instance on the first getInstance call, which later calls return.
 */
package com.obmebex.ai.obteno.game.q.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene00dGame extends BaseSceneGame<QScene00dWorld, QScene00dAsset> {

    @Override
    public String getGameName() {

        return AssetInfo.TYPE;
    }

    private static QScene00dGame instance;

    public static QScene00dGame getInstance() {
        if (instance == null) {
            instance = new QScene00dGame();
        }
        return instance;
    }
}
