/*
 * Singleton entry point for level 25 of the review mode. It binds ReviewGame25World and
 * ReviewGame25Asset through BaseReviewGame and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game25;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 闯关第25关
 */
public class ReviewGame25Game extends BaseReviewGame<ReviewGame25World, ReviewGame25Asset> {

    private static ReviewGame25Game instance;

    public static ReviewGame25Game getInstance() {
        // Built lazily on the first call and returned unchanged afterwards.
        if (instance == null) {
            instance = new ReviewGame25Game();
        }
        return instance;
    }

    /**
     * 返回游戏类型
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
