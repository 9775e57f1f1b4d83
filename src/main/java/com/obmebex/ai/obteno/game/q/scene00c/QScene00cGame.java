/*
 * Keeps one lazily built game for scene q.scene00c: the first getInstance call creates it, later
 * calls return that object, and getGameName reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene00cGame extends BaseSceneGame<QScene00cWorld, QScene00cAsset> {

    private static QScene00cGame instance;

    public static QScene00cGame getInstance() {
        if (instance == null) {
            instance = new QScene00cGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
