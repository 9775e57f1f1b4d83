/*
 * Game class typed on ReviewGame229World and ReviewGame229Asset, reached through one lazily
 * created shared instance, which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game229;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame229Game extends BaseReviewGame<ReviewGame229World, ReviewGame229Asset> {

    private static ReviewGame229Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame229Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame229Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
