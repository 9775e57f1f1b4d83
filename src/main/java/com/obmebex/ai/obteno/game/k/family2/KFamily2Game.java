/*
 * Game entry for k.family2, typed on its world and asset classes. It is created lazily on first
 * getInstance call and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class KFamily2Game extends BaseFamilyGameGame<KFamily2World, KFamily2Asset> {

    private static KFamily2Game instance;

    public static KFamily2Game getInstance () {
        if (instance == null) {
            instance = new KFamily2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
