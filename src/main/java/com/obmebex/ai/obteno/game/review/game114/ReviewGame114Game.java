/*
 * Provides one lazily created ReviewGame114Game, typed to its world and asset classes, whose name
 * is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game114;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame114Game extends BaseReviewGame<ReviewGame114World, ReviewGame114Asset> {
    private static ReviewGame114Game instance;

    public static ReviewGame114Game getInstance() {
        // The first call builds the instance; later calls return that same object.
        if (null == instance) {
            instance = new ReviewGame114Game();
        }
        return instance;

    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
