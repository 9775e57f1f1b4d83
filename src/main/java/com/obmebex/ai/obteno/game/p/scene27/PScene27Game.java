/*
 * Game entry for scene 27: it binds the scene's world and asset types, reports AssetInfo.TYPE as
 * its asset type, and hands out one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.p.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene27Game extends BaseSceneGame<PScene27World, PScene27Asset> {

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static PScene27Game instance;

    public static PScene27Game getInstance() {
        if (instance == null) {
            instance = new PScene27Game();
        }
        return instance;
    }

}
