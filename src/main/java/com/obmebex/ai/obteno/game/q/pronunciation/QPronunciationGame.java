/*
 * Pronunciation game kept as one shared instance, whose name is the TYPE key of the pronunciation
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.q.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class QPronunciationGame extends BasePronunciationGame<QPronunciationWorld, QPronunciationAsset> {

    private static QPronunciationGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static QPronunciationGame getInstance() {
        if (instance == null) {
            instance = new QPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
