/*
 * Lazily created singleton game that ties ReviewGame162World to ReviewGame162Asset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game162;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame162Game extends BaseReviewGame<ReviewGame162World, ReviewGame162Asset> {

    private static ReviewGame162Game instance;

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static ReviewGame162Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame162Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
