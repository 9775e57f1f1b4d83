/*
 * Entry class of s.family2, built on BaseFamilyGameGame with SFamily2World and SFamily2Asset. It
 * hands out one lazily created shared instance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/** s.family2入口类 */
public class SFamily2Game extends BaseFamilyGameGame<SFamily2World, SFamily2Asset> {

    private static SFamily2Game instance;

    public static SFamily2Game getInstance() {
        if (instance == null) {
            instance = new SFamily2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
