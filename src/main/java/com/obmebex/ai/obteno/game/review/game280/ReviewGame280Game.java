/*
 * Singleton entry point for game280 that binds BaseReviewGame to its world and asset types and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game280;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame280Game extends BaseReviewGame<ReviewGame280World, ReviewGame280Asset> {

    private static ReviewGame280Game instance;
    public static ReviewGame280Game getInstance() {
        // Built on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame280Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
