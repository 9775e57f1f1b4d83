/*
 * Game entry for the flower review, binding ReviewGame279World to ReviewGame279Asset and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game279;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame279Game extends BaseReviewGame<ReviewGame279World, ReviewGame279Asset> {

    private static ReviewGame279Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame279Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame279Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
