/*
 * Provides one shared game object typed on ReviewGame330World and ReviewGame330Asset, and returns
 * AssetInfo.TYPE from getGameName.
 */
package com.obmebex.ai.obteno.game.review.game330;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame330Game extends BaseReviewGame<ReviewGame330World, ReviewGame330Asset> {

    private static ReviewGame330Game instance;

    public static ReviewGame330Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame330Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
