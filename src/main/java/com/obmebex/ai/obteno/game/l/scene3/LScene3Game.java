/*
 * Scene 3 game, pairing LScene3World with LScene3Asset and selecting its asset table through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene3Game extends BaseSceneGame<LScene3World, LScene3Asset>{

    private static LScene3Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static LScene3Game getInstance() {
        if (instance == null) {
            instance = new LScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
