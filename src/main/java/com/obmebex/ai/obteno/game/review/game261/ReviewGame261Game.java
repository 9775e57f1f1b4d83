/*
 * Entry point of game 261, kept as one shared instance and reporting AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.review.game261;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口
 */
public class ReviewGame261Game extends BaseReviewGame<ReviewGame261World, ReviewGame261Asset> {

    private static ReviewGame261Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame261Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame261Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
