/*
 * Singleton game for the course video, pairing IntroCourseWorld with IntroCourseAsset and
 * reporting intro.course as its name.
 */
package com.obmebex.ai.obteno.game.intro.course;

import com.obmebex.ai.obteno.game.base.BaseGame;

public class IntroCourseGame extends BaseGame<IntroCourseWorld, IntroCourseAsset> {

    private static IntroCourseGame instance;

    /**
     * Every instance starts with index 1, which is set through the base class.
     */
    public IntroCourseGame() {
        setIndex(1);
    }

    public static IntroCourseGame getInstance() {
        if (instance == null) {
            instance = new IntroCourseGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
