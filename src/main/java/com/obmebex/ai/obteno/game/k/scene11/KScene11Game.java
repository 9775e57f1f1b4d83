/*
 * Binds scene 11's world and asset types into BaseSceneGame and names k.scene11 as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene11Game extends BaseSceneGame<KScene11World, KScene11Asset> {

    private static KScene11Game instance;

    /**
     * The first call creates the instance; later calls reuse it.
     */
    public static KScene11Game getInstance() {
        if (instance == null) {
            instance = new KScene11Game();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
