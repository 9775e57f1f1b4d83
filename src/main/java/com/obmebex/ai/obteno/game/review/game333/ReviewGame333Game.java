/*
 * Provides the game333 review game as one lazily created instance, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game333;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame333Game extends BaseReviewGame<ReviewGame333World, ReviewGame333Asset>{

    public static ReviewGame333Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame333Game();
        }

        return instance;
    }
    private static ReviewGame333Game instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
