/*
 * Game entry for scene 22g that binds its world and asset types and reports AssetInfo.TYPE as its
 * asset key.
 */
package com.obmebex.ai.obteno.game.k.scene22g;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22gGame extends BaseSceneGame<KScene22gWorld, KScene22gAsset> {

    private static KScene22gGame instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static KScene22gGame getInstance() {
        if (instance == null) {
            instance = new KScene22gGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
