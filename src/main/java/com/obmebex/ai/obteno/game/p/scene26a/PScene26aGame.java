/*
 * Game entry for scene 26a: it binds the scene's world and asset types, reports AssetInfo.TYPE as
 * its asset type, and hands out one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.p.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene26aGame extends BaseSceneGame<PScene26aWorld, PScene26aAsset> {

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static PScene26aGame instance;

    public static PScene26aGame getInstance() {
        if (instance == null) {
            instance = new PScene26aGame();
        }
        return instance;
    }

}
