/*
 * Gives game41 one lazily created instance and names it by AssetInfo.TYPE. The base review game is
 * typed with the game41 world and asset classes.
 */
package com.obmebex.ai.obteno.game.review.game41;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame41Game extends BaseReviewGame<ReviewGame41World, ReviewGame41Asset> {

    private static ReviewGame41Game instance;

    public static ReviewGame41Game getInstance() {
        // The first call builds the game; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame41Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
