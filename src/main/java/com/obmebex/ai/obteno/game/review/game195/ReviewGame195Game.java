/*
 * Binds the world and asset types for this review game and names its asset type through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game195;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame195Game extends BaseReviewGame<ReviewGame195World, ReviewGame195Asset> {

    private static ReviewGame195Game instance;

    /**
     * Creates one instance on the first call and returns that same instance afterwards.
     */
    public static ReviewGame195Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame195Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
