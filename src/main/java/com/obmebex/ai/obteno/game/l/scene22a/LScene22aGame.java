/*
 * Game class for the l.scene22a stage whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene22aGame extends BaseSceneGame<LScene22aWorld, LScene22aAsset> {

    private static LScene22aGame instance;
    public static LScene22aGame getInstance()
    {
        // The first call creates the instance; later calls return that same object.
        if (LScene22aGame.instance == null) {
            LScene22aGame.instance = new LScene22aGame();
        }
        return LScene22aGame.instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
