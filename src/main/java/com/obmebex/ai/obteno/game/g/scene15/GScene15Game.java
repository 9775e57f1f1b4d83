/*
 * Scene15 game typed on GScene15World and GScene15Asset, reporting AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.g.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene15Game extends BaseSceneGame<GScene15World, GScene15Asset> {

    private static GScene15Game instance = null;

    /**
     * Creates the instance on the first call, then returns that same cached object.
     */
    public static GScene15Game getInstance() {
        if (instance == null) {
            instance = new GScene15Game();
        }
        return instance;
    }

    public GScene15Game() {

    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
