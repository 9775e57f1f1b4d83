/*
 * Entry point for the game20 review game, created once and shared, naming itself through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game20;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame20Game extends BaseReviewGame<ReviewGame20World, ReviewGame20Asset> {

    private static ReviewGame20Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame20Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame20Game();
        }
        return instance;
    }

    /**
     * Returns "review.game20" from this package's AssetInfo.
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
