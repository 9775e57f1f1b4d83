/*
 * Ties game 145 to its world and asset types and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game145;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame145Game extends BaseReviewGame<ReviewGame145World, ReviewGame145Asset> {

    private static ReviewGame145Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame145Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame145Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
