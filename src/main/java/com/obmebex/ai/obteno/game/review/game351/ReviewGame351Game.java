/*
 * Binds the review.game351 world and asset types to the base review game and exposes one shared
 * instance.
 */
package com.obmebex.ai.obteno.game.review.game351;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame351Game extends BaseReviewGame<ReviewGame351World, ReviewGame351Asset> {

    private static ReviewGame351Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static ReviewGame351Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame351Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
