/*
 * Game entry for scene 28: it binds the scene's world and asset types, reports AssetInfo.TYPE as
 * its asset type, and hands out one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.p.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene28Game extends BaseSceneGame<PScene28World, PScene28Asset> {

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static PScene28Game instance;

    public static PScene28Game getInstance() {
        if (instance == null) {
            instance = new PScene28Game();
        }
        return instance;
    }

}
