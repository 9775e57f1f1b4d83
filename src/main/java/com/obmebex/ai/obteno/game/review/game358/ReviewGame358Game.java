/*
 * Holds one lazily created game358 instance, made on the first getInstance call and reused after
 * that, and reports AssetInfo.TYPE as the game name.
 */
package com.obmebex.ai.obteno.game.review.game358;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame358Game extends BaseReviewGame<ReviewGame358World, ReviewGame358Asset> {

    static private ReviewGame358Game instance;

    static public ReviewGame358Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame358Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
