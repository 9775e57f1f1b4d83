/*
 * Holds one lazily created game object for this review game and reports AssetInfo.TYPE as the key
 * for its assets.
 */
package com.obmebex.ai.obteno.game.review.game357;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame357Game extends BaseReviewGame<ReviewGame357World, ReviewGame357Asset> {
    private static ReviewGame357Game instance;

    public static ReviewGame357Game getInstance () {
        // The instance is created on the first call only, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new ReviewGame357Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
