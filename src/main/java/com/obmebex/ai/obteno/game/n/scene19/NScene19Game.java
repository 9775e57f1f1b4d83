/*
 * Single game object for scene 19, tying NScene19World and NScene19Asset together through
 * BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.n.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene19Game extends BaseSceneGame<NScene19World, NScene19Asset> {

    private static NScene19Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NScene19Game getInstance() {
        if (instance == null) {
            instance = new NScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
