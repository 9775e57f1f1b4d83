/*
 * A single lazily created game instance whose asset type is the key defined in AssetInfo.
 */
package com.obmebex.ai.obteno.game.d.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class DQuizGame extends BaseLessonQuizGame<DQuizWorld, DQuizAsset> {

    private static DQuizGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static DQuizGame getInstance() {
        if (instance == null) {
            instance = new DQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
