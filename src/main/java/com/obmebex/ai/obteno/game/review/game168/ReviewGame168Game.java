/*
 * Entry point of the game168 level, reached through a single shared instance.
 */
package com.obmebex.ai.obteno.game.review.game168;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 本关游戏入口
 */
public class ReviewGame168Game extends BaseReviewGame<ReviewGame168World, ReviewGame168Asset> {

    // 单例
    private static ReviewGame168Game instance;

    /**
     * @return 单例
     */
    public static ReviewGame168Game getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (instance == null) {
            instance = new ReviewGame168Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
