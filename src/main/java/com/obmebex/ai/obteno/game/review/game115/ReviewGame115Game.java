/*
 * Holds one shared game object for review game 115 and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏115
 *
 */
public class ReviewGame115Game extends BaseReviewGame<ReviewGame115World, ReviewGame115Asset> {

    private static ReviewGame115Game instance;

    /**
     * Creates the game on the first call, then returns the same object on later calls.
     */
    public static ReviewGame115Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame115Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
