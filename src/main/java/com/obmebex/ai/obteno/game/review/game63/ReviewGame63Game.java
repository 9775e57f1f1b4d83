/*
 * Holds a single lazily built game63 instance, typed to its world and asset classes, which reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game63;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame63Game extends BaseReviewGame<ReviewGame63World, ReviewGame63Asset> {

    private static ReviewGame63Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame63Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame63Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
