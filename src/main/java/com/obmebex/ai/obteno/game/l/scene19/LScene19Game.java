/*
 * Scene entry point as a lazily created singleton. It binds the base scene game to LScene19World
 * and LScene19Asset and names its assets by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene19Game extends BaseSceneGame<LScene19World, LScene19Asset> {
    private static LScene19Game instance;

    // Create one instance
    public static LScene19Game getInstance() {
        if (instance == null) {
            instance = new LScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // The value is read at each call, so a change to that static field shows here.
        return AssetInfo.TYPE;
    }
}
