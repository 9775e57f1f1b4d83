/*
 * Singleton entry point that binds ReviewGame222World to ReviewGame222Asset and names the game by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game222;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame222Game extends BaseReviewGame<ReviewGame222World, ReviewGame222Asset> {

    /**
     * 单例
     */
    private static ReviewGame222Game instance;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static ReviewGame222Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame222Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {

        return AssetInfo.TYPE;
    }
}
