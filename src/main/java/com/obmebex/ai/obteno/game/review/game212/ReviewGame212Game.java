/*
 * Supplies one shared game212 game object, whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame212Game extends BaseReviewGame<ReviewGame212World, ReviewGame212Asset> {
    private static ReviewGame212Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame212Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame212Game();
        }

        return instance;
    }

    /**
     * Returns "review.game212" unless AssetInfo.TYPE has been reassigned.
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
