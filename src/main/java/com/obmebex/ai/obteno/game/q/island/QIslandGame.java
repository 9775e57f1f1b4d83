/*
 * Binds BaseIslandGame to QIslandWorld and QIslandAsset. getInstance creates one shared instance
 * on its first call and returns that same instance afterwards, and getGameName reports
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class QIslandGame extends BaseIslandGame<QIslandWorld, QIslandAsset> {
    private static QIslandGame instance;

    public static QIslandGame getInstance() {
        if (instance == null) {
            instance = new QIslandGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
