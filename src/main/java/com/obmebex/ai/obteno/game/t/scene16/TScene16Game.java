/*
 * Hands out one shared TScene16Game, created on the first getInstance call, that reports
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.t.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene16Game extends BaseSceneGame<TScene16World, TScene16Asset> {

    private static TScene16Game instance;

    public static TScene16Game getInstance() {
        if (instance == null) {
            instance = new TScene16Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
