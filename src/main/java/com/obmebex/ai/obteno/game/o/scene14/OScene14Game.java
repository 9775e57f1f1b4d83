/*
 * Binds scene 14's world and asset types to BaseSceneGame and names its asset table through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene14Game extends BaseSceneGame<OScene14World, OScene14Asset> {

    private static OScene14Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static OScene14Game getInstance() {
        if (instance == null) {
            instance = new OScene14Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
