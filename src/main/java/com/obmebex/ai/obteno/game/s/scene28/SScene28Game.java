/*
 * Binds scene 28's world and asset types to BaseSceneGame, and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.s.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene28Game extends BaseSceneGame<SScene28World, SScene28Asset> {

    private static SScene28Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SScene28Game getInstance() {
        if (instance == null) {
            instance = new SScene28Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
