/*
 * Entry point for review game 21, reached through a single shared instance; its name ties it to
 * AssetInfo's type.
 */
package com.obmebex.ai.obteno.game.review.game21;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame21Game extends BaseReviewGame<ReviewGame21World, ReviewGame21Asset> {

    // 单例
    private static ReviewGame21Game instance;

    /**
     * Creates the instance on its first call and returns that same one afterwards.
     */
    public static ReviewGame21Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame21Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
