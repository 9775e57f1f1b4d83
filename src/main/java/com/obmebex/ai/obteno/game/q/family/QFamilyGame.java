/*
 * Entry object for this game. getInstance creates one shared QFamilyGame on first call and returns
 * it afterwards, and getGameName reports AssetInfo.TYPE, tying the game to its asset table's type
 * string.
 */
package com.obmebex.ai.obteno.game.q.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class QFamilyGame extends BaseFamilyGameGame<QFamilyWorld, QFamilyAsset> {

    private static QFamilyGame instance;

    static public QFamilyGame getInstance() {
        if (instance == null) {
            instance = new QFamilyGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
