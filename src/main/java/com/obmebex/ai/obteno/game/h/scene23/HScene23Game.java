/*
 * Lazily creates one shared scene23 game and reports AssetInfo.TYPE as its asset type, binding it
 * to this package's asset list.
 */
package com.obmebex.ai.obteno.game.h.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene23Game extends BaseSceneGame<HScene23World, HScene23Asset> {

    private static HScene23Game instance;

    public static HScene23Game getInstance() {
        if (instance == null) {
            instance = new HScene23Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
