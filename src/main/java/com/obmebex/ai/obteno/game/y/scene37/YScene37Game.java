/*
 * Provides one shared game instance for the scene, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene37Game extends BaseSceneGame<YScene37World, YScene37Asset> {

    private static YScene37Game instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static YScene37Game getInstance() {
        if (instance == null) {
            instance = new YScene37Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
