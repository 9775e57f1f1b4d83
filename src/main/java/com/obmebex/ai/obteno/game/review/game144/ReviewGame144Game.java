/*
 * Entry point for review game 144, held as a single lazily created instance that names itself with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game144;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame144Game extends BaseReviewGame<ReviewGame144World, ReviewGame144Asset> {
    private static ReviewGame144Game instance;

    /**
     * The first call creates the instance. Every later call returns that same object.
     */
    public static ReviewGame144Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame144Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // Returns "review.game144".
        return AssetInfo.TYPE;
    }

}
