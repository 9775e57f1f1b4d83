/*
 * Game entry for review game 332, typed to its world and asset classes, kept as one lazily created
 * instance whose name is the AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.review.game332;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame332Game extends BaseReviewGame<ReviewGame332World, ReviewGame332Asset> {

    private static ReviewGame332Game instance;

    /** 单例模式 */
    public static ReviewGame332Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame332Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
