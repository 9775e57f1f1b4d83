/*
 * Binds the review game base to this package's world and asset types, exposes one lazily created
 * shared instance, and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game257;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * Review-游戏257
 */
public class ReviewGame257Game extends BaseReviewGame<ReviewGame257World, ReviewGame257Asset> {

    private static ReviewGame257Game instance;

    public static ReviewGame257Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame257Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
