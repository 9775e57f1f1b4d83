/*
 * Keeps one lazily created TScene17Game and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene17Game extends BaseSceneGame<TScene17World, TScene17Asset> {

    private static TScene17Game instance;

    public static TScene17Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new TScene17Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
