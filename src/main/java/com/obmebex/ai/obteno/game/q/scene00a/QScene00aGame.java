/*
 * Keeps one lazily built game for scene q.scene00a: the first getInstance call creates it, later
 * calls return that object, and getGameName reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene00aGame extends BaseSceneGame<QScene00aWorld, QScene00aAsset> {

    private static QScene00aGame instance;

    public static QScene00aGame getInstance() {
        if (instance == null) {
            instance = new QScene00aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
