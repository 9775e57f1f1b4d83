/*
 * Game class for this variant, binding its world and asset types to the base family game and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class NFamily2Game extends BaseFamilyGameGame<NFamily2World, NFamily2Asset> {

    private static NFamily2Game instance;

    public static NFamily2Game getInstance() {
        // Built on the first call; later calls return that same object.
        if (instance == null) {
            instance = new NFamily2Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
