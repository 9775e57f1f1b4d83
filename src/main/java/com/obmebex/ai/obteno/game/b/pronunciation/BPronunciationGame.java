/*
 * Lazily created singleton game whose name is AssetInfo.TYPE. Its generic parameters bind it to
 * BPronunciationWorld and BPronunciationAsset, and the first getInstance call creates the one
 * object that later calls return.
 */
package com.obmebex.ai.obteno.game.b.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class BPronunciationGame extends BasePronunciationGame<BPronunciationWorld, BPronunciationAsset> {

    private static BPronunciationGame instance;

    public static BPronunciationGame getInstance() {
        if (instance == null) {
            instance = new BPronunciationGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
