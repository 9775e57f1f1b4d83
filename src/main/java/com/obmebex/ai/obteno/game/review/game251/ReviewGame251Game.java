/*
 * Ties the game to its world and asset classes and to the review.game251 asset table, and hands
 * out one lazily created instance.
 */
package com.obmebex.ai.obteno.game.review.game251;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame251Game extends BaseReviewGame<ReviewGame251World, ReviewGame251Asset> {

    /**
     * 取得游戏的单例。
     */
    public static ReviewGame251Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new ReviewGame251Game();
        }
        return instance;
    }

    /**
     * 单例。
     */
    private static ReviewGame251Game instance = null;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
