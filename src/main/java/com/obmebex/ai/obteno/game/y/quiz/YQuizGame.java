/*
 * Quiz game for the Y lesson, built on BaseLessonQuizGame with YQuizWorld and YQuizAsset.
 * getInstance creates the single instance on its first call and returns that same object
 * afterwards, while getAssetType returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class YQuizGame extends BaseLessonQuizGame<YQuizWorld, YQuizAsset> {

    private static YQuizGame instance;

    public static YQuizGame getInstance() {
        if (instance == null) {
            instance = new YQuizGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
