/*
 * A lazily created single game instance, typed to the 184 world and asset classes, which reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game184;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame184Game extends BaseReviewGame<ReviewGame184World, ReviewGame184Asset> {

    private static ReviewGame184Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame184Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame184Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
