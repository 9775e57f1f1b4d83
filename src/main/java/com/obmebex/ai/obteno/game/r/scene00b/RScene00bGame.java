/*
 * Binds the scene00b world and asset types to BaseSceneGame through its generic arguments, keeps
 * one lazily created instance, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene00bGame extends BaseSceneGame<RScene00bWorld, RScene00bAsset> {

    private static RScene00bGame instance;

    public static RScene00bGame getInstance() {
        if (instance == null) {
            instance = new RScene00bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
