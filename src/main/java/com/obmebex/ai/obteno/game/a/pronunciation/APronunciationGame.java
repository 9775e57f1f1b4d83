/*
 * Game entry for this lesson, binding its world and asset types and reporting AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.a.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class APronunciationGame extends BasePronunciationGame<APronunciationWorld, APronunciationAsset> {

    private static APronunciationGame instance;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static APronunciationGame getInstance() {
        if (instance == null) {
            instance = new APronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
