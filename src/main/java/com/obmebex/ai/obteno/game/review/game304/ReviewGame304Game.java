/*
 * Provides a single, lazily created game object whose name is the asset type key.
 */
package com.obmebex.ai.obteno.game.review.game304;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame304Game extends BaseReviewGame<ReviewGame304World, ReviewGame304Asset> {

    private static ReviewGame304Game instance;

    /**
     * The object is created on the first call, and each later call returns that same object.
     */
    public static ReviewGame304Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame304Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
