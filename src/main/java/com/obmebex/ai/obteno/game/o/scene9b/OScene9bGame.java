/*
 * Binds this scene's world and asset types and keeps one lazily created game instance, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene9b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene9bGame extends BaseSceneGame<OScene9bWorld, OScene9bAsset> {

    private static OScene9bGame instance;

    public static OScene9bGame getInstance() {
        if (instance == null) {
            instance = new OScene9bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
