/*
 * Binds this review game to ReviewGame113World and ReviewGame113Asset and takes its name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame113Game extends BaseReviewGame<ReviewGame113World, ReviewGame113Asset> {

    private static ReviewGame113Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static ReviewGame113Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame113Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
