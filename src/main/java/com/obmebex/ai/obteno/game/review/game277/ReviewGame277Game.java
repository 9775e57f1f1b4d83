/*
 * Ties ReviewGame277World and ReviewGame277Asset into one game object that is reached through a
 * single lazily created instance.
 */
package com.obmebex.ai.obteno.game.review.game277;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame277Game extends BaseReviewGame<ReviewGame277World, ReviewGame277Asset> {

    private static ReviewGame277Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame277Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame277Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The name comes from AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }
}
