/*
 * Provides one shared, lazily created game object that reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game313;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame313Game extends BaseReviewGame<ReviewGame313World, ReviewGame313Asset> {

    static private ReviewGame313Game instance;

    /**
     * Builds the object on the first call; later calls return that same one.
     */
    static public ReviewGame313Game getInstance () {
        if (instance == null) {
            instance = new ReviewGame313Game();
        }
        return instance;
    }

    @Override
    public String getGameName () {
        return AssetInfo.TYPE;
    }
}
