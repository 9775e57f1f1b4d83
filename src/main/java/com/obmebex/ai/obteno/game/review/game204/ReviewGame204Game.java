/*
 * Gives one lazily created game object for review game 204, whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game204;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame204Game extends BaseReviewGame<ReviewGame204World, ReviewGame204Asset> {

    private static ReviewGame204Game instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static ReviewGame204Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame204Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
