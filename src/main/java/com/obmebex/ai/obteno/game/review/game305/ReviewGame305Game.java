/*
 * Game entry point that keeps one shared instance and names itself by the game305 type string.
 */
package com.obmebex.ai.obteno.game.review.game305;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口
 */
public class ReviewGame305Game extends BaseReviewGame<ReviewGame305World, ReviewGame305Asset> {

    private static ReviewGame305Game instance;

    /**
     * Builds the object on the first call, then returns that same object.
     */
    public static ReviewGame305Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame305Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
