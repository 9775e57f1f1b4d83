/*
 * Lazily creates one shared game instance on first request and ties it to the "u.scene23" asset
 * list through getAssetType.
 */
package com.obmebex.ai.obteno.game.u.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene23Game extends BaseSceneGame<UScene23World, UScene23Asset> {

    private static UScene23Game instance;

    public static UScene23Game getInstance() {
        if (instance == null) {
            instance = new UScene23Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
