/*
 * Main game object for the T quiz, binding its world and asset types.
 */
package com.obmebex.ai.obteno.game.t.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

/**
 * 主游戏
 *
 */
public class TQuizGame extends BaseLessonQuizGame<TQuizWorld, TQuizAsset> {

    private static TQuizGame instance;

    /**
     * Creates the quiz game on the first call and returns that same object afterwards.
     */
    public static TQuizGame getInstance() {
        if (instance == null) {
            instance = new TQuizGame();
        }
        return instance;
    }

    /**
     * 获取资源类型
     *
     */
    @Override
    public String getGameName() {
        // Reports the TYPE constant of the AssetInfo class in this quiz package as the game name.
        return AssetInfo.TYPE;
    }

}
