/*
 * Singleton game for review.game161 that binds its world and asset classes through BaseReviewGame
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game161;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame161Game extends BaseReviewGame<ReviewGame161World, ReviewGame161Asset> {

    private static ReviewGame161Game instance;

    public static ReviewGame161Game getInstance() {
        // Creates the game on the first call; later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame161Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
