/*
 * Game entry point that pairs ReviewGame17World with ReviewGame17Asset and reports AssetInfo.TYPE
 * as its name.
 */
package com.obmebex.ai.obteno.game.review.game17;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame17Game extends BaseReviewGame<ReviewGame17World, ReviewGame17Asset> {

    private static ReviewGame17Game instance;

    /**
     * Lazily creates one shared instance on the first call; later calls return that same object.
     */
    public static ReviewGame17Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame17Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
