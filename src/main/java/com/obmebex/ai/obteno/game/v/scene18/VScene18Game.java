/*
 * Game class for this scene that pairs VScene18World with VScene18Asset and reports AssetInfo.TYPE
 * as its name.
 */
package com.obmebex.ai.obteno.game.v.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene18Game extends BaseSceneGame<VScene18World, VScene18Asset> {
    private static VScene18Game instance;

    /**
     * Creates the single instance on the first call and returns that same object on later calls.
     */
    public static VScene18Game getInstance() {
        if (instance == null) {
            instance = new VScene18Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
