/*
 * Singleton game for the opening video, pairing IntroOpeningWorld with IntroOpeningAsset and
 * reporting intro.opening as its name.
 */
package com.obmebex.ai.obteno.game.intro.opening;

import com.obmebex.ai.obteno.game.base.BaseGame;

public class IntroOpeningGame extends BaseGame<IntroOpeningWorld, IntroOpeningAsset> {

    private static IntroOpeningGame instance;

    /**
     * Every instance starts with index 1, which is set through the base class.
     */
    public IntroOpeningGame() {
        setIndex(1);
    }

    public static IntroOpeningGame getInstance() {
        if (instance == null) {
            instance = new IntroOpeningGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
