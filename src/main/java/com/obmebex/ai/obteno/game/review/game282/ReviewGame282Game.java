/*
 * Singleton entry point for game282 that binds BaseReviewGame to its world and asset types and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game282;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame282Game extends BaseReviewGame<ReviewGame282World, ReviewGame282Asset> {

    private static ReviewGame282Game instance;
    public static ReviewGame282Game getInstance() {
        // Built on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame282Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
