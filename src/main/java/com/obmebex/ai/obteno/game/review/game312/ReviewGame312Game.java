/*
 * Provides one lazily created instance of this review game. The first call to getInstance creates
 * it, and later calls return the same object; its name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game312;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * Game游戏入口
 *
 */
public class ReviewGame312Game extends BaseReviewGame<ReviewGame312World, ReviewGame312Asset> {

    private static ReviewGame312Game instance;

    /**
     * 唯一实例
     */
    public static ReviewGame312Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame312Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
