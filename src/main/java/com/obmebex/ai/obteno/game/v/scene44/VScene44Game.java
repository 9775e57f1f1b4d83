/*
 * Keeps one lazily created scene 44 game that ties VScene44World to VScene44Asset. It names its
 * asset set with the AssetInfo.TYPE key from this package.
 */
package com.obmebex.ai.obteno.game.v.scene44;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene44Game extends BaseSceneGame<VScene44World, VScene44Asset> {

    private static VScene44Game instance;

    /**
     * Builds the instance on the first call and hands back that same object on every later call.
     */
    public static VScene44Game getInstance() {
        if (instance == null) {
            instance = new VScene44Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
