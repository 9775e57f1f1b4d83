/*
 * Holds one lazily built family game, whose asset type is this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class UFamilyGame extends BaseFamilyGameGame<UFamilyWorld, UFamilyAsset> {
    private static UFamilyGame instance;

    public static UFamilyGame getInstance() {
        // Built on the first call only; later calls return that object.
        if (instance == null) {
            instance = new UFamilyGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
