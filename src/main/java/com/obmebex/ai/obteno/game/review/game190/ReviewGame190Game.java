/*
 * Holds the single ReviewGame190Game, which is created on the first getInstance call and reused
 * afterwards, and names the game with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game190;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame190Game extends BaseReviewGame<ReviewGame190World, ReviewGame190Asset> {

    private static ReviewGame190Game instance;

    public static ReviewGame190Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame190Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
