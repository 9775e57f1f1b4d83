/*
 * Game object for this review game, bound to its world and asset classes and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game147;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame147Game extends BaseReviewGame<ReviewGame147World, ReviewGame147Asset> {
    public static ReviewGame147Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame147Game();
        }

        return instance;
    }

    private static ReviewGame147Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
