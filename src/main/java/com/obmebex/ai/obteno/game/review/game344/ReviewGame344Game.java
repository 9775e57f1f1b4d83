/*
 * Holds the single lazily created game object for review game 344 and names it with the asset type
 * string.
 */
package com.obmebex.ai.obteno.game.review.game344;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame344Game extends BaseReviewGame<ReviewGame344World, ReviewGame344Asset> {

    private static ReviewGame344Game instance;

    /**
     * The first call builds the object, and every later call returns that same one.
     */
    public static ReviewGame344Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame344Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
