/*
 * Provides the single game object for review game 189, bound to its world and asset types.
 */
package com.obmebex.ai.obteno.game.review.game189;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame189Game extends BaseReviewGame<ReviewGame189World, ReviewGame189Asset> {

    // 单例模式
    private static ReviewGame189Game instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ReviewGame189Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame189Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
