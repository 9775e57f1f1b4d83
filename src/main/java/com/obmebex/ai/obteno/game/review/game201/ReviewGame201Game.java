/*
 * Provides one lazily created shared game instance and reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game201;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame201Game extends BaseReviewGame<ReviewGame201World, ReviewGame201Asset> {
    private static ReviewGame201Game instance;

    public static ReviewGame201Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame201Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
