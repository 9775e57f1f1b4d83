/*
 * Ties GScene22World and GScene22Asset into one game object, created on the first getInstance call
 * and reused after that. Its asset type is read from AssetInfo.TYPE on each call.
 */
package com.obmebex.ai.obteno.game.g.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene22Game extends BaseSceneGame<GScene22World, GScene22Asset> {

    private static GScene22Game instance;

    public static GScene22Game getInstance() {
        if (instance == null) {
            instance = new GScene22Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
