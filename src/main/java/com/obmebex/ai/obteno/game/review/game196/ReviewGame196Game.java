/*
 * Supplies the game196 review game as a lazily created single instance and reports its asset type.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame196Game extends BaseReviewGame<ReviewGame196World, ReviewGame196Asset> {

    private static ReviewGame196Game instance;

    public static ReviewGame196Game getInstance() {

        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame196Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
