/*
 * Singleton game for opening2, pairing IntroOpening2World with IntroOpening2Asset and reporting
 * intro.opening2 as its name.
 */
package com.obmebex.ai.obteno.game.intro.opening2;

import com.obmebex.ai.obteno.game.base.BaseGame;

public class IntroOpening2Game extends BaseGame<IntroOpening2World, IntroOpening2Asset> {

    private static IntroOpening2Game instance;

    /**
     * Every instance starts with index 1, which is set through the base class.
     */
    public IntroOpening2Game() {
        setIndex(1);
    }

    public static IntroOpening2Game getInstance() {
        if (instance == null) {
            instance = new IntroOpening2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
