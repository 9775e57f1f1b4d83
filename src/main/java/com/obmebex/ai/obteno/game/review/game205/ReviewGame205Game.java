/*
 * Ties this game's world and asset types to the base review game and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game205;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame205Game extends BaseReviewGame<ReviewGame205World, ReviewGame205Asset> {

    private static ReviewGame205Game instance;

    /**
     * Built on the first call; every later call returns that same object.
     */
    public static ReviewGame205Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame205Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
