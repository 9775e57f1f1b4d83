/*
 * Gives game182 one lazily created instance and reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game182;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame182Game extends BaseReviewGame<ReviewGame182World, ReviewGame182Asset> {
    private static ReviewGame182Game instance;

    /**
     * The instance is built on the first call, and later calls return that same object.
     */
    public static ReviewGame182Game getInstance() {
        if (ReviewGame182Game.instance == null) {
            ReviewGame182Game.instance = new ReviewGame182Game();
        }
        return ReviewGame182Game.instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
