/*
 * Game class for review game 217, typed on its world and asset classes and reached through one
 * lazily created static instance.
 */
package com.obmebex.ai.obteno.game.review.game217;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame217Game extends BaseReviewGame<ReviewGame217World, ReviewGame217Asset> {

    private static ReviewGame217Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame217Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame217Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
