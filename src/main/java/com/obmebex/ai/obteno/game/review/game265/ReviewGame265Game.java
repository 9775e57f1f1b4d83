/*
 * Lazy singleton entry point for the game; its name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game265;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame265Game extends BaseReviewGame<ReviewGame265World, ReviewGame265Asset> {

    private static ReviewGame265Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame265Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame265Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
