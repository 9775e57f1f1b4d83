/*
 * Scene 18 game bound to UScene18World and UScene18Asset, kept as one shared object.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene18Game extends BaseSceneGame<UScene18World, UScene18Asset> {

    private static UScene18Game instance;

    /**
     * The first call constructs the instance, and every later call returns that same object.
     */
    public static UScene18Game getInstance() {
        if (instance == null) {
            instance = new UScene18Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
