/*
 * Lazily creates one shared game instance on first request and ties it to the r.scene18 resource
 * pack through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene18Game extends BaseSceneGame<RScene18World, RScene18Asset> {

    private static RScene18Game instance;

    public static RScene18Game getInstance() {
        if (instance == null) {
            instance = new RScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
