/*
 * Plugs the L pronunciation world and asset types into the base pronunciation game and exposes one
 * shared instance.
 */
package com.obmebex.ai.obteno.game.l.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class LPronunciationGame extends BasePronunciationGame<LPronunciationWorld, LPronunciationAsset> {

    private static LPronunciationGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LPronunciationGame getInstance() {
        if (instance == null) {
            instance = new LPronunciationGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
