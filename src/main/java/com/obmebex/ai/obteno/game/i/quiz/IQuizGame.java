/*
 * Lazily builds one shared quiz game typed to this quiz's world and assets.
 */
package com.obmebex.ai.obteno.game.i.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class IQuizGame extends BaseLessonQuizGame<IQuizWorld, IQuizAsset> {
    private static IQuizGame instance;
    public static IQuizGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new IQuizGame();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
