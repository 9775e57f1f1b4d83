/*
 * Entry point for this review game, kept as one lazily created instance and named by the type key
 * in AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame67Game extends BaseReviewGame<ReviewGame67World, ReviewGame67Asset> {
    private static ReviewGame67Game instance;

    public static ReviewGame67Game getInstance() {
        // The instance is created on the first call and returned unchanged by every later call.
        if (instance == null) {
            instance = new ReviewGame67Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
