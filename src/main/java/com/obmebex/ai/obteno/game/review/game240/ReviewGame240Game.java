/*
 * Ties the game240 world and asset types to the base review game and names it through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game240;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame240Game extends BaseReviewGame<ReviewGame240World, ReviewGame240Asset> {

    private static ReviewGame240Game instance;

    public static ReviewGame240Game getInstance() {
        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame240Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
