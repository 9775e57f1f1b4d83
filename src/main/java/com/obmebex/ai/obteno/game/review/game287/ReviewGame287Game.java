/*
 * Ties the review game to its world and asset classes and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.review.game287;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame287Game extends BaseReviewGame<ReviewGame287World, ReviewGame287Asset> {

    private static ReviewGame287Game instance;

    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static ReviewGame287Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame287Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
