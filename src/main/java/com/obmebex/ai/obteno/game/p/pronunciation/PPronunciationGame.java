/*
 * Game entry for the pronunciation lesson. It pairs PPronunciationWorld with PPronunciationAsset,
 * is reached through getInstance and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class PPronunciationGame extends BasePronunciationGame<PPronunciationWorld, PPronunciationAsset> {

    private static PPronunciationGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static PPronunciationGame getInstance() {
        if (instance == null) {
            instance = new PPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
