/*
 * Provides one shared scene 19 game whose name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene19Game extends BaseSceneGame<MScene19World, MScene19Asset> {

    private static MScene19Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterward.
     */
    public static MScene19Game getInstance() {
        if (instance == null) {
            instance = new MScene19Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
