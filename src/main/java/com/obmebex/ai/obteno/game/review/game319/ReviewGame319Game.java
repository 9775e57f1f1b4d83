/*
 * Holds one lazily created ReviewGame319Game and reports its name as the asset type key.
 */
package com.obmebex.ai.obteno.game.review.game319;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame319Game extends BaseReviewGame<ReviewGame319World, ReviewGame319Asset> {

    private static ReviewGame319Game instance;

    /** 单例模式 */
    public static ReviewGame319Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame319Game();
        }
        return instance;
    }

    // 将 AssetInfo 传递过去
    @Override
    public String getGameName() {
        // Returns "review.game319" unless AssetInfo.TYPE has been reassigned.
        return AssetInfo.TYPE;
    }
}
