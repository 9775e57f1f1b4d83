/*
 * Binds this game's world and asset types to BaseReviewGame and names its asset type through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game327;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame327Game extends BaseReviewGame<ReviewGame327World, ReviewGame327Asset> {

    private static ReviewGame327Game instance;

    /**
     * The first call creates the instance, and each later call returns that same object.
     */
    public static ReviewGame327Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame327Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
