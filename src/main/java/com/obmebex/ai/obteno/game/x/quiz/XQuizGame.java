/*
 * Supplies one lazily created lesson quiz game, typed with the quiz world and asset classes, whose
 * name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

/**
 * 游戏类
 */
public class XQuizGame extends BaseLessonQuizGame<XQuizWorld, XQuizAsset> {
    // 单例模式
    private static XQuizGame instance;

    public static XQuizGame getInstance() {
        // The first call creates the game and later calls return that same object.
        if (instance == null) {
            instance = new XQuizGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
