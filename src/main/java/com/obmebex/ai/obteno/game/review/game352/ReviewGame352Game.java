/*
 * Game object for review.game352, bound to its world and asset classes and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game352;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame352Game extends BaseReviewGame<ReviewGame352World, ReviewGame352Asset> {

    private static ReviewGame352Game instance;

    public static ReviewGame352Game getInstance() {
        // Created on the first call only; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame352Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
