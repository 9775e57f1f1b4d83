/*
 * Provides one lazily created game instance whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game193;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame193Game extends BaseReviewGame<ReviewGame193World, ReviewGame193Asset> {

    private static ReviewGame193Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ReviewGame193Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame193Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
