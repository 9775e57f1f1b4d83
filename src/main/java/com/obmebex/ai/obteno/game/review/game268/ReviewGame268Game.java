/*
 * Exposes review game 268 as one lazily created shared instance, whose reported name is
 * AssetInfo.TYPE from its own package.
 */
package com.obmebex.ai.obteno.game.review.game268;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame268Game extends BaseReviewGame<ReviewGame268World, ReviewGame268Asset> {

    private static ReviewGame268Game instance;

    public static ReviewGame268Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame268Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
