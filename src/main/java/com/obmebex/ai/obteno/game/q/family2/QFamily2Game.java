/*
 * Specializes BaseFamilyGameGame with QFamily2World and QFamily2Asset, hands out one lazily
 * created shared instance through getInstance, and names itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class QFamily2Game extends BaseFamilyGameGame<QFamily2World, QFamily2Asset> {

    private static QFamily2Game instance;

    public static QFamily2Game getInstance() {
        if (instance == null) {
            instance = new QFamily2Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
