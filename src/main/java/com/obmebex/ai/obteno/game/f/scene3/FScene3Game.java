/*
 * Creates one shared FScene3Game on first request, returns it afterwards, and reports "f.scene3"
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene3Game extends BaseSceneGame<FScene3World, FScene3Asset> {

    public static FScene3Game getInstance() {
        if (instance == null) {
            instance = new FScene3Game();
        }

        return instance;
    }

    /**
     * Set by the first getInstance call and reused from then on.
     */
    private static FScene3Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
