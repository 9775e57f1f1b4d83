/*
 * Single shared entry point of the review game, built lazily by getInstance, typed to its world
 * and asset classes, and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game119z;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 核心游戏入口
 */
public class ReviewGame119zGame extends BaseReviewGame<ReviewGame119zWorld, ReviewGame119zAsset> {

    private static ReviewGame119zGame instance;

    public static ReviewGame119zGame getInstance() {
        if (instance == null) {
            instance = new ReviewGame119zGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // TYPE is read at each call, so a reassignment of that non-final field changes the name
        // returned here.
        return AssetInfo.TYPE;
    }

}
