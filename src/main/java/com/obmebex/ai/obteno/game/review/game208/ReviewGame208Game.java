/*
 * Hands out one lazily created game instance and names the game with AssetInfo.TYPE,
 * review.game208.
 */
package com.obmebex.ai.obteno.game.review.game208;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame208Game extends BaseReviewGame<ReviewGame208World, ReviewGame208Asset> {

    private static ReviewGame208Game instance;

    public static ReviewGame208Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame208Game();
        }
        return instance;
    }

    /**
     * The game name and the asset type key are the same string.
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
