/*
 * Game entry that binds ReviewGame120World to ReviewGame120Asset and names AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.review.game120;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame120Game extends BaseReviewGame<ReviewGame120World, ReviewGame120Asset> {

    private static ReviewGame120Game instance;

    /**
     * Creates the single instance on the first call and returns that same instance on each later
     * call.
     */
    public static ReviewGame120Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame120Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
