/*
 * Game class for review game 362, exposed as a lazily created single instance. getAssetType links
 * it to AssetInfo's table.
 */
package com.obmebex.ai.obteno.game.review.game362;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame362Game extends BaseReviewGame<ReviewGame362World, ReviewGame362Asset> {

    private static ReviewGame362Game instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static ReviewGame362Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame362Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
