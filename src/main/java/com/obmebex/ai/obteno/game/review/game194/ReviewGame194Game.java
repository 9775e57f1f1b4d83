/*
 * Entry class that binds ReviewGame194World and ReviewGame194Asset to BaseReviewGame and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game194;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口类
 */
public class ReviewGame194Game extends BaseReviewGame<ReviewGame194World, ReviewGame194Asset> {

    private static ReviewGame194Game instance;

    public static ReviewGame194Game getInstance() {
        // The first call creates the instance, and every later call returns that same one.
        if (instance == null) {
            instance = new ReviewGame194Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
