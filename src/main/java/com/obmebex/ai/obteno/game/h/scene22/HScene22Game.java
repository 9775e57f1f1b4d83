/*
 * Lazily creates one shared scene22 game and reports AssetInfo.TYPE as its asset type, binding it
 * to this package's asset list.
 */
package com.obmebex.ai.obteno.game.h.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene22Game extends BaseSceneGame<HScene22World, HScene22Asset> {

    private static HScene22Game instance;

    public static HScene22Game getInstance() {
        if (instance == null) {
            instance = new HScene22Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
