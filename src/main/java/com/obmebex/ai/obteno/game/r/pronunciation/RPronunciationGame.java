/*
 * Entry point for the R pronunciation lesson. It is kept as a lazily created singleton, and its
 * asset type ties it to the AssetInfo manifest in this package.
 */
package com.obmebex.ai.obteno.game.r.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

/**
 * @Description R-Pronunciation
 */
public class RPronunciationGame extends BasePronunciationGame<RPronunciationWorld, RPronunciationAsset> {

    private static RPronunciationGame instance;

    public static RPronunciationGame getInstance() {
        // The instance is built on the first call and the same one is returned afterwards.
        if (instance == null) {
            instance = new RPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
