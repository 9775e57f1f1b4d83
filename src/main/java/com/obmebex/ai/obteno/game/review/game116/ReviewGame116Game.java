/*
 * Defines the review game 116 mode as a lazily created singleton whose game name is
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game116;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * ReviewGame116游戏模式
 *
 */
public class ReviewGame116Game extends BaseReviewGame<ReviewGame116World, ReviewGame116Asset> {

    /**
     * 游戏单例
     */
    private static ReviewGame116Game instance;

    /**
     * 获取单例
     */
    public static ReviewGame116Game getInstance() {

        // Created on the first call; later calls return that same instance.
        if (instance == null) {
            instance = new ReviewGame116Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
