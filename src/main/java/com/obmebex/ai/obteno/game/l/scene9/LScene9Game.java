/*
 * Scene 9 game type that pairs LScene9World with LScene9Asset and reports this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene9Game extends BaseSceneGame<LScene9World, LScene9Asset> {

    private static LScene9Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static LScene9Game getInstance() {
        if (instance == null) {
            instance = new LScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
