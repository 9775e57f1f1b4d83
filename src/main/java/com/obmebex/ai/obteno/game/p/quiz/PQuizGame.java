/*
 * Game entry for the lesson quiz. It pairs PQuizWorld with PQuizAsset, is built once through
 * getInstance and is named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class PQuizGame extends BaseLessonQuizGame<PQuizWorld, PQuizAsset> {

    private static PQuizGame instance;

    public static PQuizGame getInstance() {
        if (instance == null) {
            instance = new PQuizGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
