/*
 * Game 297 entry point, shared through a lazily created single instance and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game297;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame297Game extends BaseReviewGame<ReviewGame297World, ReviewGame297Asset> {

    private static ReviewGame297Game instance;

    /**
     * 获取单例
     **/
    public static ReviewGame297Game getInstance() {
        // Created on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame297Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
