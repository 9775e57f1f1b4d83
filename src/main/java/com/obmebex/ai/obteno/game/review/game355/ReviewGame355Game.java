/*
 * Holds the wallet and coin review game as one lazily created shared instance, named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game355;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame355Game extends BaseReviewGame<ReviewGame355World, ReviewGame355Asset> {

    private static ReviewGame355Game instance;

    /**
     * Creates the game on the first call and returns that same object on later calls.
     */
    public static ReviewGame355Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame355Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
