/*
 * Binds scene 15's world and asset types to BaseSceneGame and names its asset table through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene15Game extends BaseSceneGame<OScene15World, OScene15Asset> {

    private static OScene15Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static OScene15Game getInstance() {
        if (instance == null) {
            instance = new OScene15Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
