/*
 * Keeps one shared quiz game, created on the first getInstance call and returned on every later
 * call, and reports AssetInfo.TYPE as its asset type so the game and its asset key stay tied
 * together.
 */
package com.obmebex.ai.obteno.game.m.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class MQuizGame extends BaseLessonQuizGame<MQuizWorld, MQuizAsset> {

    private static MQuizGame instance;

    /**
     * The null check creates the instance only once, so every caller after the first gets the same
     * object.
     */
    public static MQuizGame getInstance() {
        if (instance == null) {
            instance = new MQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() { return AssetInfo.TYPE;}
}
