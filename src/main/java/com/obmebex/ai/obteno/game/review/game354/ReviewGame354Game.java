/*
 * Holds the zigzag review game as one lazily created shared instance, typed to its world and asset
 * classes and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game354;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame354Game extends BaseReviewGame<ReviewGame354World, ReviewGame354Asset> {

    private static ReviewGame354Game instance;

    /**
     * The first call creates the game, and later calls return that same object.
     */
    public static ReviewGame354Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame354Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
