/*
 * Gives game42 one lazily created instance and names it by AssetInfo.TYPE. The base review game is
 * typed with the game42 world and asset classes.
 */
package com.obmebex.ai.obteno.game.review.game42;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame42Game extends BaseReviewGame<ReviewGame42World, ReviewGame42Asset> {

    private static ReviewGame42Game instance;

    public static ReviewGame42Game getInstance() {
        // The first call builds the game; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame42Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
