/*
 * Binds this game's world and asset types to the review base and reports the asset type string as
 * the game's name.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame100Game extends BaseReviewGame<ReviewGame100World, ReviewGame100Asset> {

    private static ReviewGame100Game instance;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static ReviewGame100Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame100Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
