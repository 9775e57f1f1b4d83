/*
 * Singleton game class that ties ReviewGame107World to ReviewGame107Asset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game107;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame107Game extends BaseReviewGame<ReviewGame107World, ReviewGame107Asset> {

    private static ReviewGame107Game instance;

    public static ReviewGame107Game getInstance() {
        // Created lazily on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame107Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
