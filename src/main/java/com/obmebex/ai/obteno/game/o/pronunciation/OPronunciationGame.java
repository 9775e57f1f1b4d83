/*
 * Lazily built singleton whose generic arguments bind the base game to OPronunciationWorld and
 * OPronunciationAsset, and whose asset type is AssetInfo.TYPE from this package.
 */
package com.obmebex.ai.obteno.game.o.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class OPronunciationGame extends BasePronunciationGame<OPronunciationWorld, OPronunciationAsset> {

    private static OPronunciationGame instance;

    public static OPronunciationGame getInstance() {
        if (instance == null) {
            instance = new OPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
