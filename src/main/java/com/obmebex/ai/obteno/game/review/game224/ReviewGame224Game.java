/*
 * Provides one shared ReviewGame224Game, created lazily on the first getInstance call, whose name
 * is read from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game224;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame224Game extends BaseReviewGame<ReviewGame224World, ReviewGame224Asset> {
    private static ReviewGame224Game instance;

    /**
     * Used to obtain an instance of the game
     */
    public static ReviewGame224Game getInstance() {
        // Every later call returns the object created here.
        if (instance == null) {
            instance = new ReviewGame224Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
