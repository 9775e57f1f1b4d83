/*
 * Provides one lazily created ReviewGame314Game, typed to its world and asset classes, whose game
 * name is the game314 TYPE key.
 */
package com.obmebex.ai.obteno.game.review.game314;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame314Game extends BaseReviewGame<ReviewGame314World, ReviewGame314Asset> {

    private static ReviewGame314Game instance;

    /**
     * The first call constructs the instance; each later call returns that same object.
     */
    public static ReviewGame314Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame314Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
