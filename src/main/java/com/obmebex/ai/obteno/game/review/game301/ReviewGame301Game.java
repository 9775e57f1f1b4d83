/*
 * Runs review game301 as a lazily created single instance, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game301;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame301Game extends BaseReviewGame<ReviewGame301World, ReviewGame301Asset> {

    private static ReviewGame301Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame301Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame301Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
