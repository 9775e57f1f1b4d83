/*
 * Lazily creates one shared game instance and names it by the asset type string.
 */
package com.obmebex.ai.obteno.game.review.game337;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame337Game extends BaseReviewGame<ReviewGame337World, ReviewGame337Asset> {

    private static ReviewGame337Game instance;

    public static ReviewGame337Game getInstance() {
        // The first call creates the instance; later calls return the same object.
        if ( instance == null ) {
            instance = new ReviewGame337Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
