/*
 * Binds the scene's world and asset types into BaseSceneGame and reports AssetInfo.TYPE as the
 * game name.
 */
package com.obmebex.ai.obteno.game.o.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene12Game extends BaseSceneGame<OScene12World, OScene12Asset> {

    private static OScene12Game instance;

    /**
     * Lazily creates the one instance on the first call and returns that same object on every
     * later call.
     */
    public static OScene12Game getInstance() {
        if (instance == null) {
            instance = new OScene12Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
