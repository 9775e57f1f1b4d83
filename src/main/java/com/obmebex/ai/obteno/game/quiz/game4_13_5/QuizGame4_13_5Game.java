/*
 * Keeps one shared game in a static field: getInstance creates it on first use, while newInstance
 * always replaces it, so later getInstance calls return the newest game.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_13_5Game extends BaseQuizPopupGame<QuizGame4_13_5World, QuizGame4_13_5Asset> {

    private static QuizGame4_13_5Game game;

    public static QuizGame4_13_5Game getInstance() {
        if (game == null) {
            game = new QuizGame4_13_5Game();
        }
        return game;
    }

    public static QuizGame4_13_5Game newInstance() {
        game = new QuizGame4_13_5Game();
        return game;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
