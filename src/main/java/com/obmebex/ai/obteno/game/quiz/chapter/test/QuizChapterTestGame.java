/*
 * Holds one shared test chapter quiz game, created on the first getInstance call, whose asset type
 * key is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.chapter.test;

import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizGame;

public class QuizChapterTestGame extends BaseChapterQuizGame<QuizChapterTestWorld, QuizChapterTestAsset> {

    private static QuizChapterTestGame instance = null;

    public static QuizChapterTestGame getInstance() {
        if (instance == null) {
            instance = new QuizChapterTestGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
