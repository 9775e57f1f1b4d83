/*
 * Keeps one lazily built game for scene q.scene00b: the first getInstance call creates it, later
 * calls return that object, and getGameName reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene00bGame extends BaseSceneGame<QScene00bWorld, QScene00bAsset> {

    private static QScene00bGame instance;

    public static QScene00bGame getInstance() {
        if (instance == null) {
            instance = new QScene00bGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
