/*
 * Gives the game341 review game a single shared instance and names it after `AssetInfo.TYPE`.
 */
package com.obmebex.ai.obteno.game.review.game341;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame341Game extends BaseReviewGame<ReviewGame341World, ReviewGame341Asset> {

    private static ReviewGame341Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame341Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame341Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
