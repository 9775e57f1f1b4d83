/*
 * Declares the game322 review game, typed to its world and asset classes. It has a lazily created
 * shared instance and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game322;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame322Game extends BaseReviewGame<ReviewGame322World, ReviewGame322Asset> {

    private static ReviewGame322Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame322Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame322Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
