/*
 * Lazily creates one shared HQuizGame on the first getInstance call and returns that object
 * afterwards; getAssetType reads AssetInfo.TYPE on each call.
 */
package com.obmebex.ai.obteno.game.h.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class HQuizGame extends BaseLessonQuizGame<HQuizWorld, HQuizAsset>{

    private static HQuizGame instance;

    public static HQuizGame getInstance() {
        if (instance == null) {
            instance = new HQuizGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
