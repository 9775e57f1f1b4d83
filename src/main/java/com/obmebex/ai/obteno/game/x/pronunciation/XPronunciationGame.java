/*
 * Gives the pronunciation lesson one shared game object, created on the first getInstance call and
 * returned by every later call.
 */
package com.obmebex.ai.obteno.game.x.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class XPronunciationGame extends BasePronunciationGame<XPronunciationWorld, XPronunciationAsset> {

    private static XPronunciationGame instance;

    public static XPronunciationGame getInstance() {
        if (instance == null) {
            instance = new XPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Resolves to the AssetInfo in this package, not the quiz one, so the value is
        // "x.pronunciation" unless TYPE is reassigned.
        return AssetInfo.TYPE;
    }

}
