/*
 * Lazily created singleton game for scene 45 that pairs ZScene45World with ZScene45Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene45Game extends BaseSceneGame<ZScene45World, ZScene45Asset> {

    private static ZScene45Game instance;

    public static ZScene45Game getInstance() {
        if (instance == null) {
            instance = new ZScene45Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
