/*
 * Scene 29b game, pairing LScene29bWorld with LScene29bAsset and selecting its asset table through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene29b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene29bGame extends BaseSceneGame<LScene29bWorld, LScene29bAsset> {

    private static LScene29bGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LScene29bGame getInstance() {
        if (instance == null) {
            instance = new LScene29bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
