/*
 * Provides the game as a lazily created single instance, typed with this package's world and asset
 * classes and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game288;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame288Game extends BaseReviewGame<ReviewGame288World, ReviewGame288Asset> {

    private static ReviewGame288Game instance;

    /**
     * The first call constructs the instance, and each later call returns that same object.
     */
    public static ReviewGame288Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame288Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
