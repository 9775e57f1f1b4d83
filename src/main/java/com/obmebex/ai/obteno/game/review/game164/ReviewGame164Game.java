/*
 * Ties the shared review game base to this game's world and asset types and names the game with
 * the asset table's TYPE key.
 */
package com.obmebex.ai.obteno.game.review.game164;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame164Game extends BaseReviewGame<ReviewGame164World, ReviewGame164Asset> {

    private static ReviewGame164Game instance;

    /**
     * Creates the single instance on first call; every later call returns that same object.
     */
    public static ReviewGame164Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame164Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // Keeps the game name equal to the key the asset table uses.
        return AssetInfo.TYPE;
    }
}
