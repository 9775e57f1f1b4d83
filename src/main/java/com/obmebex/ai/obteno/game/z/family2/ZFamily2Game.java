/*
 * Binds the game to ZFamily2World and ZFamily2Asset through BaseFamilyGameGame and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class ZFamily2Game extends BaseFamilyGameGame<ZFamily2World, ZFamily2Asset> {

    private static ZFamily2Game instance;

    /**
     * Builds the instance on the first call and returns that same instance afterwards.
     */
    public static ZFamily2Game getInstance() {
        if (instance == null) {
            instance = new ZFamily2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
