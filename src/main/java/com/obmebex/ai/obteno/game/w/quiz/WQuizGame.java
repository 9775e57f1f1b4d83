/*
 * Lazily creates one shared WQuizGame on the first getInstance call and returns that same object
 * afterwards. It reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.w.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

/**
 * Base Game的入口
 */
public class WQuizGame extends BaseLessonQuizGame<WQuizWorld, WQuizAsset> {

    /**
     * 单例模式
     */
    private static WQuizGame instance;

    /**
     * 单例模式实现
     * @return 唯一实体
     */
    public static WQuizGame getInstance() {
        if (instance == null) {
            instance = new WQuizGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The name comes from AssetInfo.TYPE rather than from a literal in this class.
        return AssetInfo.TYPE;
    }
}
