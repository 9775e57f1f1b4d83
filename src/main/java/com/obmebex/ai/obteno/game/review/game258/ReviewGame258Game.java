/*
 * Provides the game as one lazily created shared instance and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game258;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame258Game extends BaseReviewGame<ReviewGame258World, ReviewGame258Asset> {

    private static ReviewGame258Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame258Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame258Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
