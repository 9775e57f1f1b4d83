/*
 * Game entry point, typed on this game's world and asset classes, that reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.y.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class YFamily2Game extends BaseFamilyGameGame<YFamily2World, YFamily2Asset> {

    private static YFamily2Game instance;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static YFamily2Game getInstance() {
        if (instance == null) {
            instance = new YFamily2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
