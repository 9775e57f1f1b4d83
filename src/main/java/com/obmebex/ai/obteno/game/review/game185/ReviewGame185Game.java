/*
 * Holds the single review game 185 instance, created lazily on first request, and reports this
 * game's asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game185;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习关
 *
 */
public class ReviewGame185Game extends BaseReviewGame<ReviewGame185World, ReviewGame185Asset> {

    // 游戏的唯一实例,静态单例模式
    public static ReviewGame185Game getInstance () {
        // The first call creates the instance and later calls return the same object.
        if (ReviewGame185Game.instance == null) {
            ReviewGame185Game.instance = new ReviewGame185Game();
        }
        return ReviewGame185Game.instance;
    }

    // 单例变量
    private static ReviewGame185Game instance;

    @Override
    public String getAssetType () {
        // Ties the game to the asset set named by AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }
}
