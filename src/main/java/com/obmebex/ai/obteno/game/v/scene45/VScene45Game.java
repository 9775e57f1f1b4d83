/*
 * Keeps one lazily created scene 45 game that ties VScene45World to VScene45Asset. It names its
 * asset set with this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene45;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene45Game extends BaseSceneGame<VScene45World, VScene45Asset> {

    private static VScene45Game instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static VScene45Game getInstance() {
        if (instance == null) {
            instance = new VScene45Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
