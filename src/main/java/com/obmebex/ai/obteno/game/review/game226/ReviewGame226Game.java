/*
 * Keeps one lazily created game instance, and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game226;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame226Game extends BaseReviewGame<ReviewGame226World, ReviewGame226Asset> {

    private static ReviewGame226Game instance;

    public static ReviewGame226Game getInstance() {
        // Creates the instance on the first call; later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame226Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
