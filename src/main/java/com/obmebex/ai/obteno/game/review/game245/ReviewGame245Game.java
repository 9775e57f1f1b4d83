/*
 * Gives access to one lazily built game instance bound to ReviewGame245World and
 * ReviewGame245Asset, and reports game245's asset type.
 */
package com.obmebex.ai.obteno.game.review.game245;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame245Game extends BaseReviewGame<ReviewGame245World, ReviewGame245Asset> {

    private static ReviewGame245Game instance;

    public static ReviewGame245Game getInstance() {
        // The first call creates the instance and every later call returns the same one.
        if (instance == null) {
            instance = new ReviewGame245Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns AssetInfo.TYPE, which is "review.game245".
        return AssetInfo.TYPE;
    }
}
