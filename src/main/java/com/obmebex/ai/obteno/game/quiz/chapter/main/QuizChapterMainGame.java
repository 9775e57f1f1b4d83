/*
 * Holds one shared main chapter quiz game. getInstance creates it on first call, and newInstance
 * always replaces it, so later getInstance calls return the new one; its asset type key is
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.chapter.main;

import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizGame;

public class QuizChapterMainGame extends BaseChapterQuizGame<QuizChapterMainWorld, QuizChapterMainAsset> {

    private static QuizChapterMainGame instance = null;

    public static QuizChapterMainGame getInstance() {
        if (instance == null) {
            instance = new QuizChapterMainGame();
        }
        return instance;
    }

    public static QuizChapterMainGame newInstance() {
        instance = new QuizChapterMainGame();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
