/*
 * Gives the game a single shared instance and names it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game146;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏的主入口类
 */

public class ReviewGame146Game extends BaseReviewGame<ReviewGame146World, ReviewGame146Asset> {

    private static ReviewGame146Game instance;

    public static ReviewGame146Game getInstance() {

        // The object is created on the first call; every later call returns that same object.
        if (instance == null) {

            instance = new ReviewGame146Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {

        return AssetInfo.TYPE;
    }
}
