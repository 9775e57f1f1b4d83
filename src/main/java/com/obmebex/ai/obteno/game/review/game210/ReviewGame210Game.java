/*
 * Holds one lazily created game object and names it by AssetInfo.TYPE, which ties the game to the
 * asset table's type string.
 */
package com.obmebex.ai.obteno.game.review.game210;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * [复习课]
 */
public class ReviewGame210Game extends BaseReviewGame<ReviewGame210World, ReviewGame210Asset> {

    private static ReviewGame210Game instance;

    /**
     * The first call builds the instance; later calls return that same object.
     */
    public static ReviewGame210Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame210Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
