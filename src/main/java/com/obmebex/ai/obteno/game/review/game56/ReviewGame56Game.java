/*
 * Keeps one lazily created game instance and names the game with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game56;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame56Game extends BaseReviewGame<ReviewGame56World, ReviewGame56Asset> {
    private static ReviewGame56Game instance;

    public static ReviewGame56Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame56Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
