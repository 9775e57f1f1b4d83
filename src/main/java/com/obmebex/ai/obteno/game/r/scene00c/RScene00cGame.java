/*
 * Binds the scene00c world and asset types to BaseSceneGame through its generic arguments, keeps
 * one lazily created instance, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene00cGame extends BaseSceneGame<RScene00cWorld, RScene00cAsset> {

    private static RScene00cGame instance;

    public static RScene00cGame getInstance() {
        if (instance == null) {
            instance = new RScene00cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
