/*
 * Quiz game kept as one shared instance, whose asset type is the TYPE key of an AssetInfo.
 */
package com.obmebex.ai.obteno.game.q.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class QQuizGame extends BaseLessonQuizGame<QQuizWorld, QQuizAsset> {

    private static QQuizGame instance;

    public static QQuizGame getInstance() {
        if (instance == null) {
            instance = new QQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // With no import naming it, AssetInfo here resolves to the class of that name in this quiz
        // package.
        return AssetInfo.TYPE;
    }

}
