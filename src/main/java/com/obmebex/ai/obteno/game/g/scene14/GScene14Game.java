/*
 * Lazily builds one shared scene 14 game, typed to GScene14World and GScene14Asset, and reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.g.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene14Game extends BaseSceneGame<GScene14World, GScene14Asset> {

    public static GScene14Game getInstance() {
        if (instance == null) {
            instance = new GScene14Game();
        }

        return instance;
    }

    private static GScene14Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
