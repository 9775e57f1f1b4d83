/*
 * Entry point for the game200 review game, created once and shared, naming itself through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game200;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame200Game extends BaseReviewGame<ReviewGame200World, ReviewGame200Asset> {

    private static ReviewGame200Game instance;

    /**
     * Creates the instance on the first call only; later calls return that same object.
     */
    public static ReviewGame200Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame200Game();
        }
        return instance;
    }

    /**
     * Returns "review.game200" from this package's AssetInfo.
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
