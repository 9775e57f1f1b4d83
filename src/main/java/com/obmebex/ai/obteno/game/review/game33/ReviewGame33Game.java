/*
 * Provides one shared game object typed on ReviewGame33World and ReviewGame33Asset, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game33;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame33Game extends BaseReviewGame<ReviewGame33World, ReviewGame33Asset> {

    private static ReviewGame33Game instance;

    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static ReviewGame33Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame33Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
