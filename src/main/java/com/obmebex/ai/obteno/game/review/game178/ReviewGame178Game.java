/*
 * Holds one lazily created game instance, made on the first getInstance call, and names the game
 * with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game178;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame178Game extends BaseReviewGame<ReviewGame178World, ReviewGame178Asset> {

    private static ReviewGame178Game instance = null;

    public static ReviewGame178Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame178Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Read on each call, so reassigning TYPE changes the returned name.
        return AssetInfo.TYPE;
    }

}
