/*
 * Provides the single game object for the W pronunciation lesson, typed with this package's world
 * and asset classes, and names it with the asset type string.
 */
package com.obmebex.ai.obteno.game.w.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class WPronunciationGame
        extends BasePronunciationGame<WPronunciationWorld, WPronunciationAsset> {

    private static WPronunciationGame instance;

    /**
     * The first call creates the game, and every later call returns that same object.
     */
    public static WPronunciationGame getInstance() {
        if (instance == null) {
            instance = new WPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
