/*
 * A lazily created singleton for game286, typed to its world and asset classes. Its game name is
 * AssetInfo's TYPE string.
 */
package com.obmebex.ai.obteno.game.review.game286;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame286Game extends BaseReviewGame<ReviewGame286World, ReviewGame286Asset> {

    /** 单例 */
    private static ReviewGame286Game instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ReviewGame286Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame286Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
