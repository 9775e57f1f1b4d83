/*
 * Holds the shared blank quiz game that the chapter quiz worlds queue as a leading or spacer
 * stage. getInstance creates it on first use and newInstance replaces it; it reports a fixed
 * package name and AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game.blank;

import com.obmebex.ai.obteno.game.base.BaseGame;

public class QuizGameBlankGame extends BaseGame<QuizGameBlankWorld, QuizGameBlankAsset> {

    private static QuizGameBlankGame instance = null;

    public static QuizGameBlankGame getInstance() {
        if (instance == null) {
            instance = new QuizGameBlankGame();
        }
        return instance;
    }

    public static QuizGameBlankGame newInstance() {
        instance = new QuizGameBlankGame();
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
