/*
 * Lazily creates one shared game bound to this package's world and asset types, named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game242;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame242Game extends BaseReviewGame<ReviewGame242World, ReviewGame242Asset> {
    private static ReviewGame242Game instance;

    public static ReviewGame242Game getInstance() {
        // Created on the first call; later calls return that same object.
        if (instance == null) instance = new ReviewGame242Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return com.obmebex.ai.obteno.game.review.game242.AssetInfo.TYPE;
    }
}
