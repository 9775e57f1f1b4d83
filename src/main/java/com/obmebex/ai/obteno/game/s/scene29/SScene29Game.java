/*
 * Binds scene 29's world and asset types to BaseSceneGame, and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.s.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene29Game extends BaseSceneGame<SScene29World, SScene29Asset> {

    private static SScene29Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SScene29Game getInstance() {
        if (instance == null) {
            instance = new SScene29Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
