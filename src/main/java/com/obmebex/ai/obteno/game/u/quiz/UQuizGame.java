/*
 * Single quiz game object that ties UQuizWorld and UQuizAsset to the base lesson quiz and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.u.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class UQuizGame extends BaseLessonQuizGame<UQuizWorld, UQuizAsset> {

    private static UQuizGame instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static UQuizGame getInstance() {
        if (instance == null) {
            instance = new UQuizGame();
        }

        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
