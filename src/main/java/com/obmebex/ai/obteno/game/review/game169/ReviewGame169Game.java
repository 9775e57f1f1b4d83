/*
 * Keeps one game object, created on the first getInstance call, and reports AssetInfo.TYPE as its
 * asset type, reading the field on each call.
 */
package com.obmebex.ai.obteno.game.review.game169;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏game配置
 */
public class ReviewGame169Game extends BaseReviewGame<ReviewGame169World, ReviewGame169Asset> {

    private static ReviewGame169Game instance;

    public static ReviewGame169Game getInstance () {
        if (instance == null) {
            instance = new ReviewGame169Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
