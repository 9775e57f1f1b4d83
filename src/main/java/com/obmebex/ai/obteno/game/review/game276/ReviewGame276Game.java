/*
 * Game entry point that holds one lazily created instance and ties itself to the asset set named
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game276;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame276Game extends BaseReviewGame<ReviewGame276World, ReviewGame276Asset> {

    private static ReviewGame276Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static ReviewGame276Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame276Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
