/*
 * Game entry for scene 23: binds OScene23World and OScene23Asset to BaseSceneGame and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene23Game extends BaseSceneGame<OScene23World, OScene23Asset> {

    private static OScene23Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static OScene23Game getInstance() {
        if (instance == null) {
            instance = new OScene23Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
