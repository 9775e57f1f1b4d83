/*
 * Keeps one lazily created game instance and reports the y.pronunciation type key. That key links
 * this game to the asset list declared in AssetInfo.
 */
package com.obmebex.ai.obteno.game.y.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

/**
 * YPronunciation game
 */
public class YPronunciationGame extends BasePronunciationGame<YPronunciationWorld, YPronunciationAsset> {

    private static YPronunciationGame instance;

    /**
     * The first call creates the instance, and each later call returns that same object.
     */
    public static YPronunciationGame getInstance() {
        if (instance == null) {
            instance = new YPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
