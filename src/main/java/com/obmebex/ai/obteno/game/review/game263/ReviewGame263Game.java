/*
 * Holds a single lazily created game263 instance and reports AssetInfo.TYPE as its asset set name.
 */
package com.obmebex.ai.obteno.game.review.game263;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame263Game extends BaseReviewGame<ReviewGame263World, ReviewGame263Asset> {

    private static ReviewGame263Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame263Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame263Game();
        }
        return instance;
    }

    /**
     * Inside this package, AssetInfo resolves to the game263 class.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
