/*
 * Ties ReviewGame176World and ReviewGame176Asset into one BaseReviewGame and exposes a single
 * shared instance, whose asset type comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game176;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame176Game extends BaseReviewGame<ReviewGame176World, ReviewGame176Asset> {

    private static ReviewGame176Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame176Game getInstance() {
        if (instance == null)
            instance = new ReviewGame176Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        // Yields "review.game176" unless AssetInfo.TYPE is reassigned.
        return AssetInfo.TYPE;
    }
}
