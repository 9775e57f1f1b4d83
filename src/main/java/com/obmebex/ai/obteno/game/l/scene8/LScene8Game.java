/*
 * Scene 8 game type that pairs LScene8World with LScene8Asset and reports this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene8Game extends BaseSceneGame<LScene8World, LScene8Asset> {

    private static LScene8Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static LScene8Game getInstance() {
        if (instance == null) {
            instance = new LScene8Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
