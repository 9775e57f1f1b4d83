/*
 * Game entry for this quiz, typed to its world and asset classes, kept as one lazily created
 * shared instance and reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.g.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

/**
 * GQuizGame
 */
public class GQuizGame extends BaseLessonQuizGame<GQuizWorld, GQuizAsset> {

    private static GQuizGame instance;

    public static GQuizGame getInstance() {
        // Builds the instance on the first call only; every later call returns that object.
        if (instance == null) {
            instance = new GQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
