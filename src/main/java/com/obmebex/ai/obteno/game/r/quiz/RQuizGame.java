/*
 * R lesson quiz game, kept as a lazily created singleton. Because nothing is imported for it,
 * AssetInfo here resolves to the class in this quiz package, which supplies TYPE.
 */
package com.obmebex.ai.obteno.game.r.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class RQuizGame extends BaseLessonQuizGame<RQuizWorld, RQuizAsset> {
    private static RQuizGame instance;

    public static RQuizGame getInstance() {
        if (instance == null) {
            instance = new RQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
