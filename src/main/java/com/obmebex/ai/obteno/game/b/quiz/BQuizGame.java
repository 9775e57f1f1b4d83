/*
 * Quiz game that binds BQuizWorld and BQuizAsset to BaseLessonQuizGame and is reached through one
 * shared, lazily created instance.
 */
package com.obmebex.ai.obteno.game.b.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class BQuizGame extends BaseLessonQuizGame<BQuizWorld, BQuizAsset> {

    private static BQuizGame instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static BQuizGame getInstance() {
        if (instance == null) {
            instance = new BQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
