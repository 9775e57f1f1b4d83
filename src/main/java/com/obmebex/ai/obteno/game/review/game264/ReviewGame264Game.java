/*
 * Game entry point holding one lazily created instance and reporting AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game264;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame264Game extends BaseReviewGame<ReviewGame264World, ReviewGame264Asset> {

    private static ReviewGame264Game instance;

    public static ReviewGame264Game getInstance() {
        // Created on the first call; later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame264Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
