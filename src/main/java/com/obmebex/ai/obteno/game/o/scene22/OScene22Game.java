/*
 * Gives scene 22 one shared game object and links it to the o.scene22 asset set through
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.o.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene22Game extends BaseSceneGame<OScene22World, OScene22Asset> {

    private static OScene22Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static OScene22Game getInstance() {
        if (instance == null) instance = new OScene22Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
