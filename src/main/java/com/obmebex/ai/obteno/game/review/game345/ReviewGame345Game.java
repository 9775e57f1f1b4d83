/*
 * Holds the single lazily created game object for review game 345 and names it with the asset type
 * string.
 */
package com.obmebex.ai.obteno.game.review.game345;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame345Game extends BaseReviewGame<ReviewGame345World, ReviewGame345Asset> {

    private static ReviewGame345Game instance;

    /**
     * The first call builds the object, and later calls return that same one, since nothing else
     * assigns the field.
     */
    public static ReviewGame345Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame345Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
