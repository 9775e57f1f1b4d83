/*
 * Ties this game's world and asset types to the base review game, shares one instance through
 * getInstance, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game266;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame266Game extends BaseReviewGame<ReviewGame266World, ReviewGame266Asset> {

    private static ReviewGame266Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame266Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame266Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
