/*
 * Provides a single lazily created game object whose game name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game340;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame340Game extends BaseReviewGame<ReviewGame340World, ReviewGame340Asset> {

    private static ReviewGame340Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call
     * while the static field stays set.
     */
    public static ReviewGame340Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame340Game();
        }
        return instance;
    }

    /**
     * @return 游戏类型
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
