/*
 * Binds the scene00a world and asset types to BaseSceneGame through its generic arguments, keeps
 * one lazily created instance, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene00aGame extends BaseSceneGame<RScene00aWorld, RScene00aAsset> {

    private static RScene00aGame instance;

    public static RScene00aGame getInstance() {
        if (instance == null) {
            instance = new RScene00aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
