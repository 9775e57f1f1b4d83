/*
 * Ties this game to its world and asset types and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game68;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame68Game extends BaseReviewGame<ReviewGame68World, ReviewGame68Asset> {

    private static ReviewGame68Game instance;

    /**
     * Creates the single shared instance on the first call and returns that same object on every
     * later call.
     */
    public static ReviewGame68Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame68Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
