/*
 * Lazily built singleton binding BaseLessonQuizGame to OQuizWorld and OQuizAsset. Its asset type
 * is AssetInfo.TYPE as resolved within the quiz package.
 */
package com.obmebex.ai.obteno.game.o.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class OQuizGame extends BaseLessonQuizGame<OQuizWorld, OQuizAsset> {
    private static OQuizGame instance;

    public static OQuizGame getInstance() {
        if (instance == null) {
            instance = new OQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
