/*
 * Entry point for this review game, binding its world and asset types and naming it by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game271;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame271Game extends BaseReviewGame<ReviewGame271World, ReviewGame271Asset> {

    private static ReviewGame271Game instance;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static ReviewGame271Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame271Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
