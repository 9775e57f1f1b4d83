/*
 * Lazily created singleton for the c quiz that ties BaseLessonQuizGame to its world and asset
 * types.
 */
package com.obmebex.ai.obteno.game.c.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class CQuizGame extends BaseLessonQuizGame<CQuizWorld, CQuizAsset> {

    private static CQuizGame instance;

    public static CQuizGame getInstance() {
        if (instance == null) {
            instance = new CQuizGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // AssetInfo is not imported here, so it resolves within c.quiz and is not the
        // c.pronunciation class.
        return AssetInfo.TYPE;
    }
}
