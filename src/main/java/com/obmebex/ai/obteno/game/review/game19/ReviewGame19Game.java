/*
 * Entry point for this review game, holding one shared instance and reporting the type key from
 * AssetInfo as its name.
 */
package com.obmebex.ai.obteno.game.review.game19;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * Game入口
 */
public class ReviewGame19Game extends BaseReviewGame<ReviewGame19World, ReviewGame19Asset> {

    private static ReviewGame19Game instance;

    /**
     * The instance is created on the first call; every later call returns that same object.
     */
    public static ReviewGame19Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame19Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
