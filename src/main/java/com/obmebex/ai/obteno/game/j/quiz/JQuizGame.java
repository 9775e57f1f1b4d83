/*
 * Supplies one lazily created JQuizGame shared through getInstance, and reports the AssetInfo TYPE
 * string as its asset type for the j quiz.
 */
package com.obmebex.ai.obteno.game.j.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class JQuizGame extends BaseLessonQuizGame<JQuizWorld, JQuizAsset> {

    private static JQuizGame instance;

    public static JQuizGame getInstance() {
        if (instance == null) {
            instance = new JQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
