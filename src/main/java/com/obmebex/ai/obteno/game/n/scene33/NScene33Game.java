/*
 * Game class for this scene, reached through one shared instance and linked to its asset list by
 * type key.
 */
package com.obmebex.ai.obteno.game.n.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene33Game extends BaseSceneGame<NScene33World, NScene33Asset> {

    private static NScene33Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static NScene33Game getInstance() {
        if (instance == null) {
            instance = new NScene33Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
